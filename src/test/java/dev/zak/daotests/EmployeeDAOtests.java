/*
 * Runs the employee DAO against the database in the sequence fixed by @Order, and each test
 * depends on the rows left by the ones before it. Test 1 creates a manager and an employee. Tests
 * 2 to 6 read, rename, query by manager and then delete employee 1. Test 7 adds a new employee
 * under manager 1 and searches by first name. The hard-coded id 1 requires these to be the first
 * rows inserted.
 */
package dev.zak.daotests;

import dev.zak.daos.EmployeeDAO;
import dev.zak.daos.EmployeeDAOHibernate;
import dev.zak.daos.ManagerDAO;
import dev.zak.daos.ManagerDAOHibernate;
import dev.zak.entities.Employee;
import dev.zak.entities.Manager;

import java.util.List;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class EmployeeDAOtests {

	private static ManagerDAO mdao = ManagerDAOHibernate.getManagerDAOHibernate();
	private static EmployeeDAO edao = EmployeeDAOHibernate.getEmployeeDAOHibernate();

	@Test
	@Order(1)
	void createEmployee() {

		Manager m = new Manager(0, "fName", "lName", "title", "department", "office");
		m = mdao.createManager(m);

		Employee Airi = new Employee(0, "Airi", "Satou", "Accountant", "Accounting", "Tokyo", m);

		edao.createEmployee(Airi);

		// The return value of createEmployee is ignored, so this checks the id on the object that
		// was passed in.
		Assertions.assertNotEquals(0, Airi.geteId());
	}

	@Test
	@Order(2)
	void getEmployeeById() {

		int eId = 1;

		Employee zak = edao.getEmployeeById(eId);

		Assertions.assertEquals("Airi", zak.getfName());
	}

	@Test
	@Order(3)
	void getAllEmployees() {

		List<Employee> emps = edao.getAllEmployees();
		
		// Exactly one employee is expected, the one made in test 1.
		Assertions.assertEquals(1, emps.size());
	}

	@Test
	@Order(4)
	void updateEmployee() {

		String fname = "AiriUpdated";

		Employee zak = edao.getEmployeeById(1);

		zak.setfName(fname);

		zak = edao.updateEmployee(zak);

		// This checks the object returned by updateEmployee, not a fresh read from the database.
		Assertions.assertEquals(fname, zak.getfName());
	}

	@Test
	@Order(5)
	void getAllEmployeesByManager() {

		int id = 1;

		Manager m = new Manager();
		m.setmId(id);

		List<Employee> emps = edao.getAllEmployeesByManager(m);
		Assertions.assertNotEquals(0,emps.size());
	}

	@Test
	@Order(6)
	void deleteEmployee() {

		Employee zak = edao.getEmployeeById(1);

		boolean isDeleated = edao.deleteEmployee(zak);

		Assertions.assertEquals(true, isDeleated);
	}

	@Test
	@Order(7)
	void getAllEmployeesByName() {

		Manager m = mdao.getManagerById(1);
		edao.createEmployee(new Employee(0, "Zak", "Satou", "Accountant", "Accounting", "Tokyo", m));

		List<Employee> emps = edao.getAllEmployeesByName("Zak");

		Assertions.assertEquals(1, emps.size());
		// Test 4 renamed the first employee and test 6 deleted it, so its original first name
		// should now match nobody.
		Assertions.assertEquals(0, edao.getAllEmployeesByName("Airi").size());
	}
}
