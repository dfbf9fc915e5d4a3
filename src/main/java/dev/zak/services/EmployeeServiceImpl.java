/*
 * Implements EmployeeService by passing each call to one of two data-access objects, one for
 * employees and one for reimbursements. It adds no checks or transformation of its own. Deletion
 * is the only call with two steps: it loads the employee by id and hands that entity to the DAO.
 * Listing an employee's reimbursements goes through the employee DAO, while single reimbursement
 * reads and writes go through the reimbursement DAO.
 */
package dev.zak.services;

import dev.zak.daos.EmployeeDAO;
import dev.zak.daos.EmployeeDAOHibernate;
import dev.zak.daos.ReimbursementDAO;
import dev.zak.daos.ReimbursementDAOHibernate;
import dev.zak.dtos.LoginDTO;
import dev.zak.entities.Employee;
import dev.zak.entities.Manager;
import dev.zak.entities.Reimbursement;

import java.util.List;

public class EmployeeServiceImpl implements EmployeeService {


    /**
     * This field is static, so it is fetched once when the class initialises and is shared by
     * every instance, including those the tests create.
     */
    private static EmployeeDAO edao = EmployeeDAOHibernate.getEmployeeDAOHibernate();

    private static ReimbursementDAO rdao = ReimbursementDAOHibernate.getReimbursementDAOHibernate();

    @Override
    public Employee createEmployee(Employee e) {
        return edao.createEmployee(e);
    }

    @Override
    public Employee updateEmployee(Employee e) {
        return edao.updateEmployee(e);
    }

    @Override
    public Employee getEmployeeById(int id) {
        return edao.getEmployeeById(id);
    }

    @Override
    public List<Employee> getAllEmployees() {
        return edao.getAllEmployees();
    }

    @Override
    public boolean deleteEmployee(int id) {
        // The DAO deletes by entity, so the id is first resolved with the same lookup that
        // getEmployeeById uses.
        Employee e = edao.getEmployeeById(id);
        return edao.deleteEmployee(e);
    }

    @Override
    public List<Employee> getAllEmployeesByManager(Manager m) {
        return edao.getAllEmployeesByManager(m);
    }

    @Override
    public Employee getEmployeeByCredentials(String login, String pass) {
        return edao.getEmployeeByCredentials(login, pass);
    }

    @Override
    public Employee getEmployeeByCredentials(LoginDTO l) {
        // Splits the DTO into login and password and runs the same DAO query as the string
        // overload.
        return edao.getEmployeeByCredentials(l.getLogin(), l.getPassword());
    }

    @Override
    public List<Reimbursement> getAllReimbursementByEmployee(Employee e) {
        return edao.getAllReimbursementByEmployee(e);
    }

    @Override
    public Reimbursement getReimbursementById(int id) {
        return rdao.getReimbursementById(id);
    }

    @Override
    public Reimbursement createReimbursement(Reimbursement r) {
        return rdao.createReimbursement(r);
    }

    @Override
    public Reimbursement createReimbursementByEmployee(Employee e, Reimbursement r) {
        return rdao.createReimbursementByEmployee(e, r);
    }

    @Override
    public Reimbursement updateReimbursement(Reimbursement r) {
        return rdao.updateReimbursement(r);
    }
    
    

}
