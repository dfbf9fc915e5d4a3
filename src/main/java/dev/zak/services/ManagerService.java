/*
 * Declares the operations for managers: create, read, update and delete, credential lookup,
 * listing a manager's employees or reimbursements, listing an employee's reimbursements, and
 * updating a reimbursement.
 */
package dev.zak.services;

import dev.zak.dtos.LoginDTO;
import dev.zak.entities.Employee;
import dev.zak.entities.Manager;
import dev.zak.entities.Reimbursement;

import java.util.List;

public interface ManagerService {
	
	Manager createManager(Manager m);
	
	Manager updateManager(Manager m);
	
	Manager getManagerById(int id);
	
	Manager getManagerByCredentials(String login, String pass);
	
	Manager getManagerByCredentials(LoginDTO l);
	
	List<Manager> getAllManagers();
	
	List<Employee> getAllEmplyeesByManager(Manager m);
	
	List<Reimbursement> getAllReimbursementsByManager(Manager m);
	
	List<Reimbursement> getAllReimbursementsByEmployee(Employee e);
	
	/**
	 * Takes an id; the implementation resolves it to a manager before deleting.
	 */
	boolean deleteManager(int id);
	
	Reimbursement updateReimbursement(Reimbursement r);
}
