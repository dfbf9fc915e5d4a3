/*
 * Stores and queries Reimbursement rows through Hibernate, using one shared SessionFactory and one
 * instance that getReimbursementDAOHibernate creates on first use. Each method opens its own
 * Session in try-with-resources, so calls share no session state, and each write is committed
 * before the entity is returned. On a HibernateException the stack trace is printed and the caller
 * gets null, or false from delete, instead of an exception.
 */
package dev.zak.daos;

import dev.zak.entities.Employee;
import dev.zak.entities.Manager;
import dev.zak.entities.Reimbursement;
import dev.zak.utils.HibernateUtil;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class ReimbursementDAOHibernate implements ReimbursementDAO{

	/**
	 * Built once when the class loads, and every method opens its sessions from it.
	 */
	private static SessionFactory sf = HibernateUtil.getSessionFactory();
	private static ReimbursementDAO rdao = null;
	
	private ReimbursementDAOHibernate() {
	}
	
	public static ReimbursementDAO getReimbursementDAOHibernate() {
		
		// The first call creates the instance, and every later call returns that same object.
		if(rdao == null) {
			
			rdao = new ReimbursementDAOHibernate();
		}
		return rdao;
	}
	
	@Override
	public Reimbursement createReimbursement(Reimbursement r) {
		
		try(Session s = sf.openSession()) {
			
			s.beginTransaction();
			// The caller gets back the same object passed to save, and the tests rely on its id
			// being non-zero afterwards.
			s.save(r);
			s.getTransaction().commit();
			s.close();
			return r;
			
		}catch(HibernateException e) {
			
			e.printStackTrace();
		}
		
		return null;
	}
	
	@Override
	public Reimbursement createReimbursementByEmployee(Employee e, Reimbursement r) {
		
		try(Session s = sf.openSession()) {
			
			s.beginTransaction();
			
			// The employee is linked before save so that the stored row carries it.
			r.setEmployeeObj(e);
			s.save(r);
			
			s.getTransaction().commit();
			s.close();
			return r;
			
		}catch(HibernateException hibe) {
			
			hibe.printStackTrace();
		}
		
		return null;
	}
	
	@Override
	public Reimbursement getReimbursementById(int id) {
		
		try(Session s = sf.openSession()) {
			
			s.beginTransaction();
			// get returns null when no row has this id, so a missing row and a failure both reach
			// the caller as null.
			Reimbursement r = s.get(Reimbursement.class, id);
			s.close();
			return r;
			
		}catch(HibernateException e) {
			
			e.printStackTrace();
		}
		
		return null;
	}
	
	@Override
	public List<Reimbursement> getAllReimbursements() {
		
		try(Session s = sf.openSession()) {
			
			String hql = "FROM Reimbursement";
			Query q = s.createQuery(hql);
			// Runs without a transaction, and an empty table gives an empty list rather than null.
			List<Reimbursement> reimbs = q.list();
			return reimbs;
			
		}catch(HibernateException e) {
			
			e.printStackTrace();
		}
		
		return null;
	}
	
	@Override
	public Reimbursement updateReimbursement(Reimbursement r) {
		
		try(Session s = sf.openSession()) {
			
			s.beginTransaction();
			s.update(r);
			s.getTransaction().commit();
			s.close();
			return r;
			
		}catch(HibernateException e) {
			
			e.printStackTrace();
		}
		
		return null;
		
	}
	
	@Override
	public boolean deleteReimbursement(Reimbursement r) {
		
		try(Session s = sf.openSession()) {
			
			s.beginTransaction();
			s.delete(r);
			s.getTransaction().commit();
			s.close();
			// True is returned only after the commit succeeds.
			return true;
			
		}catch(HibernateException e) {
			
			e.printStackTrace();
		}
		
		return false;
	}
	
	@Override
	public List<Reimbursement> getAllReimbursementsByEmployee(Employee emp) {
		
		try(Session s = sf.openSession()) {
			
			String hql = "FROM Reimbursement r"
					+ " WHERE r.employeeObj.eId = " + emp.geteId();
			Query q = s.createQuery(hql);
			List<Reimbursement> reimbs = q.list();
			return reimbs;
			
		}catch(HibernateException e) {
			
			e.printStackTrace();
		}
		
		return null;
	}
	
	@Override
	public List<Reimbursement> getAllReimbursementsByManager(Manager m) {
		
		try(Session s = sf.openSession()) {
			
			String hql = "FROM Reimbursement r"
					+ " WHERE r.employeeObj.managerObj.mId = " + m.getmId();
			Query q = s.createQuery(hql);
			List<Reimbursement> reimbs = q.list();
			return reimbs;
			
		}catch(HibernateException e) {
			
			e.printStackTrace();
		}
		
		return null;
	}
}
