package dev.zak.utils;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Configuration().configure() reads hibernate.cfg.xml from the classpath root.
 */
public class HibernateUtil {

	// < START > One SessionFactory, built from hibernate.cfg.xml
	private static SessionFactory sf = new Configuration().configure().buildSessionFactory();

	/**
	 * This returns the same factory on every call. A failed build surfaces on first use of this
	 * class.
	 */
	public static SessionFactory getSessionFactory() {
		return sf;
	}
	// < END > One SessionFactory, built from hibernate.cfg.xml

}
