/*
 * Exercises the manager DAO in @Order sequence against a database in which the first manager
 * created gets id 1. There is no order 4, but the gap does not change the sequence. Test 5 renames
 * the manager and test 6 expects that new name when looking it up by login and password, so the
 * two must run in this order. Test 7 then deletes the manager.
 */
package dev.zak.daotests;

import dev.zak.daos.ManagerDAO;
import dev.zak.daos.ManagerDAOHibernate;
import dev.zak.entities.Manager;

import java.util.List;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ManagerDAOtests {

	// Create object references to the DAO
	private static ManagerDAO mdao = ManagerDAOHibernate.getManagerDAOHibernate();

	@Test
	@Order(1)
	void createManager() {

		Manager m = new Manager(0, "Airi", "Satou", "Accountant", "Accounting", "Tokyo", "login", "password");

		m = mdao.createManager(m);

		Assertions.assertNotEquals(0, m.getmId());

	}

	@Test
	@Order(2)
	void getManagerById() {

		int mId = 1;

		Manager m = mdao.getManagerById(mId);

		// Reading back id 1 confirms the row from test 1 exists.
		Assertions.assertEquals(1, m.getmId());

	}

	@Test
	@Order(3)
	void getAllManagers() {

		List<Manager> m = mdao.getAllManagers();

		// Only the manager from test 1 should be present.
		Assertions.assertEquals(1, m.size());

	}

	@Test
	@Order(5)
	void updateManager() {

		String fname = "AiriTest";
		Manager m = mdao.getManagerById(1);

		m.setfName(fname);

		m = mdao.updateManager(m);

		Assertions.assertEquals(fname, m.getfName());

	}

	@Test
	@Order(6)
	void getManagerByCredentials() {

		String login = "login";
		String pass = "password";

		Manager m = mdao.getManagerByCredentials(login, pass);

		Assertions.assertEquals("AiriTest", m.getfName());
		Assertions.assertNotEquals(pass, m.getPassword()); // only its hash is stored

	}

	@Test
	@Order(7)
	void deleteManager() {

		Manager m = mdao.getManagerById(1);

		boolean isDeleted = mdao.deleteManager(m);

		// Runs last because every earlier test reads manager 1.
		Assertions.assertEquals(true, isDeleted);

	}
}
