/*
 * Runs EmployeeServiceImpl against the real persistence layer in a fixed order, and each test
 * relies on rows left by earlier ones. Ids are hard-coded to 1, so the sequence assumes empty
 * tables. Test 1 creates manager 1 and employee 1, and test 6 deletes that employee. Tests 7 to 9
 * then create an employee with a login, attach a reimbursement and delete the employee.
 */
package dev.zak.servicetests;

import dev.zak.dtos.LoginDTO;
import dev.zak.entities.Employee;
import dev.zak.entities.Manager;
import dev.zak.entities.Reimbursement;
import dev.zak.services.EmployeeService;
import dev.zak.services.EmployeeServiceImpl;
import dev.zak.services.ManagerService;
import dev.zak.services.ManagerServiceImpl;

import java.util.List;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * OrderAnnotation runs the tests by their Order value, which keeps the chain of shared state
 * intact.
 */
@TestMethodOrder(OrderAnnotation.class)
class EmployeeServiceTest {

	/**
	 * JUnit makes a new instance for each test, but the DAOs inside these services are static, so
	 * every test reaches the same stores.
	 */
	private EmployeeService eServ = new EmployeeServiceImpl();
	private ManagerService mServ = new ManagerServiceImpl();

	@Test
	@Order(1)
	void createEmployee() {
		Manager m = new Manager(0, "fName", "lName",
				"title", "department", "office");
		// The saved manager is reassigned so that the copy with the generated id is the one given
		// to the employee.
		m = mServ.createManager(m);

		Employee e = new Employee(0, "Airi", "Satou",
				"Accountant", "Accounting", "Tokyo", m);

		e = eServ.createEmployee(e);

		Assertions.assertNotEquals(0, e.geteId());
	}

	@Test
	@Order(2)
	void updateEmployee() {
		int id = 1;
		String fname = "AiriTest";
		Employee e = eServ.getEmployeeById(id);
		e.setfName(fname);

		e = eServ.updateEmployee(e);

		Assertions.assertEquals(fname, e.getfName());
	}

	@Test
	@Order(3)
	void getEmployeeById() {
		int id = 1;

		Employee e = eServ.getEmployeeById(id);

		Assertions.assertEquals(1, e.geteId());
	}

	@Test
	@Order(4)
	void getAllEmployees() {
		List<Employee> emps = eServ.getAllEmployees();

		Assertions.assertNotEquals(0, emps.size());
	}

	@Test
	@Order(5)
	void getAllEmployeesByManager() {
		int id = 1;
		Manager m = mServ.getManagerById(id);

		List<Employee> emps = eServ.getAllEmployeesByManager(m);

		Assertions.assertNotEquals(0, emps.size());

	}

	@Test
	@Order(6)
	void deleteEmployee() {
		int id = 1;
		boolean isDeleted = eServ.deleteEmployee(id);

		Assertions.assertEquals(true, isDeleted);
	}

	@Test
	@Order(7)
	void getEmployeeByCredentials() {
		Manager m = mServ.getManagerById(1);
		// This employee has a login and password so the credential lookups below can find it.
		// Manager 1 still exists because test 6 deleted only employee 1.
		eServ.createEmployee(new Employee(0, "Zak", "Satou",
				"Accountant", "Accounting", "Tokyo", "login", "password", m));

		Employee e = eServ.getEmployeeByCredentials("login", "password");

		Assertions.assertEquals("Zak", e.getfName());
		Assertions.assertNotEquals("password", e.getPassword()); // only its hash is stored
		Assertions.assertEquals(e.geteId(), eServ.getEmployeeByCredentials(new LoginDTO("login", "password")).geteId());
		Assertions.assertEquals(null, eServ.getEmployeeByCredentials(new LoginDTO("login", "wrongPassword")));
	}

	@Test
	@Order(8)
	void createReimbursementByEmployee() {
		Employee e = eServ.getEmployeeByCredentials("login", "password");
		// The final argument, the employee, is null here; createReimbursementByEmployee supplies
		// the link.
		Reimbursement r = new Reimbursement(0, "reason", 300, 0, null, null, "", null);

		r = eServ.createReimbursementByEmployee(e, r);

		List<Reimbursement> reimbs = eServ.getAllReimbursementByEmployee(e);
		// Exactly one reimbursement is expected, so this test assumes the employee had none
		// before.
		Assertions.assertEquals(1, reimbs.size());
		Assertions.assertEquals(r.getrId(), reimbs.get(0).getrId());
	}

	@Test
	@Order(9)
	void deleteEmployeeWithReimbursement() {
		Employee e = eServ.getEmployeeByCredentials("login", "password");
		int rId = eServ.getAllReimbursementByEmployee(e).get(0).getrId();

		boolean isDeleted = eServ.deleteEmployee(e.geteId());

		Assertions.assertEquals(true, isDeleted);
		// Requires that deleting an employee also removes its reimbursements, so the lookup by id
		// returns null.
		Assertions.assertEquals(null, eServ.getReimbursementById(rId));
	}

}
