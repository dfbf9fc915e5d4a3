package dev.zak.daos;

import dev.zak.dtos.LoginDTO;
import dev.zak.entities.Employee;
import dev.zak.entities.Manager;
import dev.zak.entities.Reimbursement;

import java.util.List;

/**
 * Persistence contract for Employee. In the Hibernate implementation, failures come back as null,
 * or false for delete, instead of as exceptions.
 */
public interface EmployeeDAO {

	// Create and Save Employee
	public Employee createEmployee(Employee emp);

	// Get Employee By Id
	public Employee getEmployeeById(int eId);

	// Get All Employee
	public List<Employee> getAllEmployees();

	// Get All Employee By Name
	public List<Employee> getAllEmployeesByName(String name);

	// Get All Employee By Manager
	public List<Employee> getAllEmployeesByManager(Manager manager);

	// Get All Reimbursement By Employee
	public List<Reimbursement> getAllReimbursementByEmployee(Employee employee);

	// Get Employee By Credentials - Login, Password
	public Employee getEmployeeByCredentials(String login, String password);

	// Get Employee By Login DTO
	public Employee getEmployeeByCredentials(LoginDTO loginDTO);

	// Update Employee
	public Employee updateEmployee(Employee emp);

	// Delete Employee
	public boolean deleteEmployee(Employee emp);

}
