/*
 * Runs the reimbursement, manager and employee services against the real persistence layer in a
 * fixed order. The first test builds a manager, an employee under it and a reimbursement for that
 * employee. The later tests assume empty tables, so each of these got id 1. They then update, read
 * and list reimbursement 1, and finally delete it.
 */
package dev.zak.servicetests;

import dev.zak.entities.Employee;
import dev.zak.entities.Manager;
import dev.zak.entities.Reimbursement;
import dev.zak.services.EmployeeService;
import dev.zak.services.EmployeeServiceImpl;
import dev.zak.services.ManagerService;
import dev.zak.services.ManagerServiceImpl;
import dev.zak.services.ReimbursementService;
import dev.zak.services.ReimbursementServiceImpl;

import java.util.List;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(OrderAnnotation.class)
class ReimbursementServiceTest {

	private ManagerService mServ = new ManagerServiceImpl();
	private EmployeeService eServ = new EmployeeServiceImpl();
	private ReimbursementService rServ = new ReimbursementServiceImpl();
	
	
	@Test
	@Order(1)
	void createReimbursement() {
		Manager m = new Manager(0, "fName", "lName", "title", "department", "office", "ManagerLogin", "ManagerPassword");
		
		m = mServ.createManager(m);
		
		Employee e = new Employee(0, "Airi", "Satou", "Accountant", "Accounting", "Tokyo","EmployeeLogin", "EmployeePassword", m);
		
		e = eServ.createEmployee(e);
		
		// Here the employee is passed in the constructor, and the plain createReimbursement call
		// is used instead of createReimbursementByEmployee.
		Reimbursement r = new Reimbursement(0, "reason", 300, 0, null, null, "", e);
		
		r = rServ.createReimbursement(r);
		
		Assertions.assertNotEquals(0, r.getrId());
	}
	
	@Test
	@Order(2)
	void updateReimbursement() {
		int id = 1;
		
		Reimbursement r = rServ.getReimbursementById(id);
		
		r.setAmount(500);
		
		r = rServ.updateReimbursement(r);
		
		// The changed amount of 500 must come back from the update; the next test reads it again
		// by id to show it persisted.
		Assertions.assertEquals(500.0F, r.getAmount());
	}
	
	@Test
	@Order(3)
	void getReimbursementById() {
		int id = 1;
		
		Reimbursement r = rServ.getReimbursementById(id);
		
		Assertions.assertEquals(500.0F, r.getAmount());
	}
	
	@Test
	@Order(4)
	void getAllReimbursements() {
		
		List<Reimbursement> riembs = rServ.getAllReimbursements();
		
		Assertions.assertNotEquals(0, riembs.size());
	}
	
	@Test
	@Order(5)
	void getAllReimbursementsByManager() {
		int mId=1;
		Manager m = mServ.getManagerById(mId);
		
		// This list is non-empty only if the reimbursement from test 1 is reached through its
		// employee's manager, manager 1.
		List<Reimbursement> riembs = rServ.getAllReimbursementsByManager(m);
		
		Assertions.assertNotEquals(0, riembs.size());
	}
	
	@Test
	@Order(6)
	void getAllReimbursementsByEmployee() {
		int eId=1;
		Employee e = eServ.getEmployeeById(eId);
		
		List<Reimbursement> riembs =  rServ.getAllReimbursementsByEmployee(e);
		
		Assertions.assertNotEquals(0, riembs.size());
	}
	
	@Test
	@Order(7)
	void deleteReimbursement() {
		int id = 1;
		boolean isDeleted = rServ.deleteReimbursement(id);
		
		Assertions.assertEquals(true, isDeleted);
	}
}
