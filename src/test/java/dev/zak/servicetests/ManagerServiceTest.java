/*
 * Runs ManagerServiceImpl against the real persistence layer in a fixed order, and relies on empty
 * tables so that the manager created first gets id 1. Later tests read and rename that manager,
 * add an employee under it, look it up by credentials, and finally delete it.
 */
package dev.zak.servicetests;

import dev.zak.dtos.LoginDTO;
import dev.zak.entities.Employee;
import dev.zak.entities.Manager;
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

@TestMethodOrder(OrderAnnotation.class)
class ManagerServiceTest {

	private ManagerService mServ = new ManagerServiceImpl();
	private EmployeeService eServ = new EmployeeServiceImpl();
	
	@Test
	@Order(1)
	void createManager() {
		// This login and password are the pair the later credential tests use.
		Manager m = new Manager(0, "fName", "lName", "title", "department", "office", "login", "password");
		
		m = mServ.createManager(m);
		
		Assertions.assertNotEquals(0, m.getmId());
	}

	@Test
	@Order(2)
	void getAllManagers() {

		List<Manager> m = mServ.getAllManagers();

		Assertions.assertNotEquals(0, m.size());

	}

	@Test
	@Order(3)
	void getManagerById() {
		int id = 1;
		Manager m = mServ.getManagerById(id);
		
		Assertions.assertEquals(1, m.getmId());
	}
	
	/**
	 * This test shares order 3 with getManagerById. That test checks only the id, so the rename
	 * does not affect it whichever runs first.
	 */
	@Test
	@Order(3)
	void updateManager() {
		int id = 1;
		Manager m = mServ.getManagerById(id);
		m.setfName("updated fName");
		
		m = mServ.updateManager(m);
		
		Assertions.assertEquals(1, m.getmId());
	}
	
	@Test
	@Order(5)
	void getAllEmplyeesByManager() {
		int id= 1;
		Manager m = mServ.getManagerById(id);
		// An employee is created under manager 1 here so the listing that follows has at least one
		// entry.
		Employee e = new Employee(0, "Airi","Satou", "Accountant", "Accounting", "Tokyo", m);
		
		e = eServ.createEmployee(e);
		
		
		List<Employee> emps = mServ.getAllEmplyeesByManager(m);
		
		Assertions.assertNotEquals(0, emps.size());
	}
	
	@Test
	@Order(6)
	void getManagerByCredentials() {
		String login = "login";
		String pass = "password";
		
		Manager m = mServ.getManagerByCredentials(login, pass);
		
		// Passes only if updateManager kept the renamed first name.
		Assertions.assertEquals("updated fName", m.getfName());
	}
	@Test
	@Order(7)
	void getManagerByCredentialsNegative() {
		String login = "loginNegative";
		String pass = "passwordNegative";
		
		Manager m = mServ.getManagerByCredentials(login, pass);
		
		Assertions.assertEquals(null, m);
	}

	@Test
	@Order(7)
	void getManagerByCredentialsLoginDTO() {
		Manager m = mServ.getManagerByCredentials(new LoginDTO("login", "password"));

		Assertions.assertEquals(1, m.getmId());
		// A correct login with a wrong password must return null rather than the manager.
		Assertions.assertEquals(null, mServ.getManagerByCredentials(new LoginDTO("login", "wrongPassword")));
	}
	
	@Test
	@Order(8)
	void deleteManager() {
		int id = 1;
		
		boolean isDeleted = mServ.deleteManager(id);
		
		Assertions.assertEquals(true, isDeleted);
	}
}
