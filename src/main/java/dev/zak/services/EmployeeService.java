/*
 * Declares the operations for employees: create, read, update and delete, lookup by manager or by
 * login and password, and creating, reading and updating reimbursements.
 */
package dev.zak.services;

import dev.zak.dtos.LoginDTO;
import dev.zak.entities.Employee;
import dev.zak.entities.Manager;
import dev.zak.entities.Reimbursement;

import java.util.List;

public interface EmployeeService {
    
    Employee createEmployee(Employee e);
    
    Employee updateEmployee(Employee e);
    
    Employee getEmployeeById(int id);
    
    List<Employee> getAllEmployees();
    
    boolean deleteEmployee(int id);
    
    List<Employee> getAllEmployeesByManager(Manager m);
    
    List<Reimbursement> getAllReimbursementByEmployee(Employee e);
    
    /**
     * There are two credential overloads. A test expects both to return the same employee for the
     * same pair, and null when the password is wrong.
     */
    Employee getEmployeeByCredentials(LoginDTO l);
    
    Employee getEmployeeByCredentials(String login, String pass);
    
    Reimbursement createReimbursement(Reimbursement r);
    
    Reimbursement createReimbursementByEmployee(Employee e, Reimbursement r);
    
    Reimbursement getReimbursementById(int id);
    
    Reimbursement updateReimbursement(Reimbursement r);

}
