/*
 * Tests the reimbursement DAO in @Order sequence. Test 1 creates its own manager and employee
 * because a reimbursement belongs to an employee, and that employee has a manager. Later tests
 * look up id 1 in all three tables, so they depend on test 1 running first on tables where these
 * are the first rows. Test 6 changes the amount from 300 to 700, and test 7 deletes reimbursement
 * 1.
 */
package dev.zak.daotests;

import dev.zak.daos.EmployeeDAO;
import dev.zak.daos.EmployeeDAOHibernate;
import dev.zak.daos.ManagerDAO;
import dev.zak.daos.ManagerDAOHibernate;
import dev.zak.daos.ReimbursementDAO;
import dev.zak.daos.ReimbursementDAOHibernate;
import dev.zak.entities.Employee;
import dev.zak.entities.Manager;
import dev.zak.entities.Reimbursement;

import java.util.List;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ReimbursementDAOtests {

	private static ReimbursementDAO rdao = ReimbursementDAOHibernate.getReimbursementDAOHibernate();
	private static EmployeeDAO edao = EmployeeDAOHibernate.getEmployeeDAOHibernate();
	private static ManagerDAO mdao = ManagerDAOHibernate.getManagerDAOHibernate();

	@Test
	@Order(1)
	void createReimbursement() {

		Manager m = new Manager(0, "fName", "lName", "title", "department",
                "office", "ManagerUserName", "ManagerPassword");

		m = mdao.createManager(m);

		Employee e = new Employee(0, "Airi", "Satou", "Accountant", "Accounting", "Tokyo", "EmployeeUserName",
				"EmployeePassword", m);
		
		// e is reassigned so the reimbursement links to the object that createEmployee returned.
		e = edao.createEmployee(e);

		// The amount of 300.0F is what test 2 checks, and the fields after it are left as zero,
		// null or empty.
		Reimbursement r = new Reimbursement(0, "reason", 300.0F, 0, null, null, "", e);

		r = rdao.createReimbursement(r);

		Assertions.assertNotEquals(0, r.getrId());
	}

	@Test
	@Order(2)
	void getReimbursementById() {

		int rId = 1;

		Reimbursement r = rdao.getReimbursementById(rId);

		Assertions.assertEquals(300.0F, r.getAmount());
	}

	@Test
	@Order(3)
	void getAllReimbursements() {

		List<Reimbursement> reimbs = rdao.getAllReimbursements();

		Assertions.assertNotEquals(0, reimbs.size());
	}

	@Test
	@Order(4)
	void getAllReimbursementsByEmployee() {

		Employee e = edao.getEmployeeById(1);

		List<Reimbursement> reimbs = rdao.getAllReimbursementsByEmployee(e);

		// A non-empty list means the lookup by employee found the row from test 1.
		Assertions.assertNotEquals(0, reimbs.size());
	}

	@Test
	@Order(5)
	void getAllReimbursementsByManager() {

		Manager m = mdao.getManagerById(1);

		List<Reimbursement> reimbs = rdao.getAllReimbursementsByManager(m);

		// The same reimbursement is reached here through its employee's manager, which has id 1.
		Assertions.assertNotEquals(0, reimbs.size());
	}

	@Test
	@Order(6)
	void updateReimbursement() {

		Reimbursement r = rdao.getReimbursementById(1);

		r.setAmount(700);

		r = rdao.updateReimbursement(r);

		// This checks the object returned by updateReimbursement rather than a new read.
		Assertions.assertEquals(700.0F, r.getAmount());
	}

	@Test
	@Order(7)
	void deleteReimbursement() {

		int rId = 1;

		Reimbursement r = rdao.getReimbursementById(rId);

		boolean isDeleted = rdao.deleteReimbursement(r);

		// Runs last because tests 2 to 6 all need reimbursement 1 to exist.
		Assertions.assertEquals(true, isDeleted);
	}
}
