/*
 * Stores and loads Employee rows through Hibernate, and also looks up an employee's Reimbursement
 * rows. Each method opens its own Session from one shared static SessionFactory, does one
 * operation, and closes the session through try-with-resources. Saves, updates and deletes run
 * inside a transaction that is committed. Lookups use a plain get, HQL, or a Criteria query. A
 * HibernateException is printed and turned into null (or false for delete), so a null result
 * covers both an error and no matching row.
 */
package dev.zak.daos;

import dev.zak.dtos.LoginDTO;
import dev.zak.entities.Employee;
import dev.zak.entities.Manager;
import dev.zak.entities.Reimbursement;
import dev.zak.utils.HibernateUtil;
import dev.zak.utils.PasswordUtil;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

public class EmployeeDAOHibernate implements EmployeeDAO {

	// < START > SINGLETON DP Code Bloc
	private EmployeeDAOHibernate() {
		super();
	}

	private static EmployeeDAO edao = null;

	/**
	 * Builds the instance on the first call and hands back that same object on every later call.
	 * The constructor is private, so this is the only way to get an instance.
	 */
	public static EmployeeDAO getEmployeeDAOHibernate() {
		if (edao == null) {
			edao = new EmployeeDAOHibernate();
		}

		return edao;
	}
	// < END > SINGLETON DP Code Bloc

	// < START > HibernateUtil Code Bloc for DB Entity Management
	private static SessionFactory sf = HibernateUtil.getSessionFactory();
	// < END > HibernateUtil Code Bloc for DB Entity Management

	@Override
	public Employee createEmployee(Employee emp) {
		// On success the caller gets back the same object it passed in; if the save or the commit
		// throws a HibernateException, the result is null.
		try (Session s = sf.openSession()) {

			/**
			 * Begin and commit with Session
			 */
			s.beginTransaction();
			s.save(emp);

			s.getTransaction().commit();

		} catch (HibernateException ex) {
			ex.printStackTrace();
			return null;
		}

		return emp;
	}

	@Override
	public Employee getEmployeeById(int eId) {

		Employee emp = null;
		try (Session s = sf.openSession()) {

			s.beginTransaction();

			// get returns null when no Employee has this id, so a null result here does not by
			// itself mean an error.
			emp = s.get(Employee.class, eId);

		} catch (HibernateException ex) {
			ex.printStackTrace();
			return null;
		}

		return emp;

	}

	@Override
	public List<Employee> getAllEmployees() {
		List<Employee> emps = null;

		try (Session s = sf.openSession()) {

			/**
			 * Using HQL
			 */
			String HQL = "FROM Employee";
			Query q = s.createQuery(HQL);

			// List Function is used to extract the list
			emps = q.list();

		} catch (HibernateException ex) {
			ex.printStackTrace();
			return null;
		}

		return emps;
	}

	@Override
	public List<Employee> getAllEmployeesByName(String name) {
		List<Employee> emps = null;
		try (Session s = sf.openSession()) {

			// fName is compared with plain equality against the bound name, so a partial or
			// differently cased name matches nothing.
			String HQL = "FROM Employee e where e.fName = :name";
			Query q = s.createQuery(HQL);
			q.setParameter("name", name);

			// List Function is used to extract the list
			emps = q.list();

		} catch (HibernateException ex) {
			ex.printStackTrace();
			return null;
		}

		return emps;

	}

	@Override
	public Employee updateEmployee(Employee emp) {

		try (Session s = sf.openSession()) {

			/**
			 * Begin and commit with Session
			 */

			s.beginTransaction();
			s.update(emp);

			s.getTransaction().commit();

		} catch (HibernateException ex) {
			ex.printStackTrace();
			return null;
		}
		return emp;
	}

	@Override
	public boolean deleteEmployee(Employee emp) {

		try (Session s = sf.openSession()) {

			/**
			 * Begin and commit with Session
			 */

			s.beginTransaction();
			s.delete(emp);

			s.getTransaction().commit();

		} catch (HibernateException ex) {
			ex.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public List<Employee> getAllEmployeesByManager(Manager manager) {

		List<Employee> emps = null;
		try (Session s = sf.openSession()) {

			// The manager's id is written into the query text through the managerObj association;
			// for example, a manager with id 3 gives "...managerObj.mId = 3". A null manager
			// throws NullPointerException, which the HibernateException catch does not handle.
			String HQL = "FROM Employee e WHERE e.managerObj.mId = " + manager.getmId();
			Query q = s.createQuery(HQL);

			// List Function is used to extract the list
			emps = q.list();

		} catch (HibernateException ex) {
			ex.printStackTrace();
			return null;
		}

		return emps;

	}

	@Override
	public List<Reimbursement> getAllReimbursementByEmployee(Employee employee) {
		List<Reimbursement> reimbs = null;
		try (Session s = sf.openSession()) {

			// This query reads Reimbursement rows, not employees, and filters on the employeeObj
			// id. For example, employee id 7 gives "...employeeObj.eId = 7".
			String HQL = "FROM Reimbursement e WHERE e.employeeObj.eId = " + employee.geteId();
			Query q = s.createQuery(HQL);

			// List Function is used to extract the list
			reimbs = q.list();
		} catch (HibernateException ex) {
			ex.printStackTrace();
			return null;
		}

		return reimbs;
	}

	@Override
	public Employee getEmployeeByCredentials(String login, String password) {
		/**
		 * Using Criteria
		 */
		try (Session s = sf.openSession()) {

			Criteria crit = s.createCriteria(Employee.class);
			// Only the login goes into the database query; the password is checked afterwards in
			// Java against each row that was returned.
			crit.add(Restrictions.eq("login", login)); // equal to
			List<Employee> result = crit.list();
			// Removes each row whose stored value does not match the given password. For example,
			// if two rows share a login and one matches, only that one is left.
			result.removeIf(e -> !PasswordUtil.matches(password, e.getPassword())); // the stored password is a hash
			// If more than one row is left, the first in list order wins; if none is left, the
			// method falls through and returns null.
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
	public Employee getEmployeeByCredentials(LoginDTO loginDTO) {
		// Passes the DTO's two fields to the overload above; loginDTO itself must not be null.
		return this.getEmployeeByCredentials(loginDTO.getLogin(), loginDTO.getPassword());
	}
}
