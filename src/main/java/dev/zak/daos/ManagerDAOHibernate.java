/*
 * Stores and loads Manager rows through Hibernate, with the same session-per-call shape as the
 * employee DAO: each method opens a Session from a shared static factory and closes it after one
 * operation. Creates, updates and deletes commit a transaction. A HibernateException becomes null,
 * or false for delete. Login looks up managers by login and then checks the password in memory.
 * The only instance comes from getManagerDAOHibernate.
 */
package dev.zak.daos;

import dev.zak.dtos.LoginDTO;
import dev.zak.entities.Manager;
import dev.zak.utils.HibernateUtil;
import dev.zak.utils.PasswordUtil;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

public class ManagerDAOHibernate implements ManagerDAO {

	// < START > HibernateUtil Code Bloc for DB Entity Management
	private static SessionFactory sf = HibernateUtil.getSessionFactory();
	// < END > HibernateUtil Code Bloc for DB Entity Management

	// < START > SINGLETON DP Code Bloc
	private ManagerDAOHibernate() {
		super();
	}

	private static ManagerDAO mdao = null;

	/**
	 * Creates the single instance on the first call and returns it after that. The private
	 * constructor makes this the only way to get an instance.
	 */
	public static ManagerDAO getManagerDAOHibernate() {
		if (mdao == null) {
			mdao = new ManagerDAOHibernate();
		}

		return mdao;
	}
	// < END > SINGLETON DP Code Bloc

	@Override
	public Manager createManager(Manager m) {
		try (Session s = sf.openSession()) {

			/**
			 * Begin and commit with Session
			 */
			s.beginTransaction();
			s.save(m);

			s.getTransaction().commit();

		} catch (HibernateException ex) {
			ex.printStackTrace();
			return null;
		}

		return m;
	}

	@Override
	public Manager getManagerById(int mId) {
		Manager m = null;
		try (Session s = sf.openSession()) {

			s.beginTransaction();

			// If no Manager has this id, the result is null, the same value returned when an
			// exception occurs.
			m = s.get(Manager.class, mId);

		} catch (HibernateException ex) {
			ex.printStackTrace();
			return null;
		}

		return m;
	}

	@Override
	public Manager getManagerByCredentials(String login, String password) {
		/**
		 * Using Criteria
		 */
		try (Session s = sf.openSession()) {

			Criteria crit = s.createCriteria(Manager.class);
			// Filters by login only; the database query never sees the password.
			crit.add(Restrictions.eq("login", login)); // equal to
			List<Manager> result = crit.list();
			// Keeps only the rows whose stored password value matches the plain password that was
			// given.
			result.removeIf(m -> !PasswordUtil.matches(password, m.getPassword())); // the stored password is a hash
			// With several matches, the first in list order is returned; with none, the result is
			// null.
			if (result.size() > 0) {
				return result.get(0);
			}

		} catch (HibernateException ex) {
			ex.printStackTrace();
			return null;
		}

		return null;
	}

	@Override
	public Manager getManagerByCredentials(LoginDTO loginDTO) {
		// Unpacks the DTO's login and password into the overload above; a null DTO throws
		// NullPointerException.
		return this.getManagerByCredentials(loginDTO.getLogin(), loginDTO.getPassword());
		
	}

	@Override
	public List<Manager> getAllManagers() {

		List<Manager> result = null;
		try (Session s = sf.openSession()) {
			s.beginTransaction();
			Criteria c = s.createCriteria(Manager.class);
			// A Criteria with no restrictions returns every Manager row; an empty table gives an
			// empty list, not null.
			result = c.list();

		} catch (HibernateException ex) {
			ex.printStackTrace();
			return null;
		}
		return result;
	}

	@Override
	public Manager updateManager(Manager m) {

		try (Session s = sf.openSession()) {

			/**
			 * Begin and commit with Session
			 */
			s.beginTransaction();

			s.update(m);

			s.getTransaction().commit();

		} catch (HibernateException ex) {
			ex.printStackTrace();
			return null;
		}

		return m;
	}

	@Override
	public boolean deleteManager(Manager m) {

		try (Session s = sf.openSession()) {

			/**
			 * Begin and commit with Session
			 */
			s.beginTransaction();
			s.delete(m);

			s.getTransaction().commit();

		} catch (HibernateException ex) {
			ex.printStackTrace();
			return false;
		}

		return true;
	}

}
