/*
 * Implements ManagerService by passing each call to one of three static data-access objects, one
 * each for managers, employees and reimbursements. Listing a manager's employees uses the employee
 * DAO, and both reimbursement listings use the reimbursement DAO. Deletion is the only call with
 * two steps: it loads the manager by id and deletes that entity.
 */
package dev.zak.services;

import dev.zak.daos.EmployeeDAO;
import dev.zak.daos.EmployeeDAOHibernate;
import dev.zak.daos.ManagerDAO;
import dev.zak.daos.ManagerDAOHibernate;
import dev.zak.daos.ReimbursementDAO;
import dev.zak.daos.ReimbursementDAOHibernate;
import dev.zak.dtos.LoginDTO;
import dev.zak.entities.Employee;
import dev.zak.entities.Manager;
import dev.zak.entities.Reimbursement;

import java.util.List;

public class ManagerServiceImpl implements ManagerService {

    /**
     * All three DAOs are static, so each is fetched once at class initialisation and shared by
     * every instance.
     */
    private static ManagerDAO mdao= ManagerDAOHibernate.getManagerDAOHibernate();

    private static EmployeeDAO edao= EmployeeDAOHibernate.getEmployeeDAOHibernate();

    private static ReimbursementDAO rdao= ReimbursementDAOHibernate.getReimbursementDAOHibernate();

    @Override
    public Manager createManager(Manager m) {
        return mdao.createManager(m);
    }

    @Override
    public Manager updateManager(Manager m) {
        return mdao.updateManager(m);
    }

    @Override
    public Manager getManagerById(int id) {
        return mdao.getManagerById(id);
    }

    @Override
    public List<Manager> getAllManagers() {
        return mdao.getAllManagers();
    }

    @Override
    public boolean deleteManager(int id) {
        // The DAO deletes by entity, so the id is first resolved with the same lookup that
        // getManagerById uses.
        Manager m = mdao.getManagerById(id);
        return mdao.deleteManager(m);
    }

    @Override
    public List<Employee> getAllEmplyeesByManager(Manager m) {
        return edao.getAllEmployeesByManager(m);
    }

    @Override
    public Manager getManagerByCredentials(String login, String pass) {
        return mdao.getManagerByCredentials(login, pass);
    }

    @Override
    public Manager getManagerByCredentials(LoginDTO l) {
        // Unlike EmployeeServiceImpl, this passes the whole DTO to the DAO instead of splitting it
        // into login and password.
        return mdao.getManagerByCredentials(l);
    }

    @Override
    public List<Reimbursement> getAllReimbursementsByManager(Manager m) {
        return rdao.getAllReimbursementsByManager(m);
    }

    @Override
    public List<Reimbursement> getAllReimbursementsByEmployee(Employee e) {
        return rdao.getAllReimbursementsByEmployee(e);
    }

    @Override
    public Reimbursement updateReimbursement(Reimbursement r) {
        return rdao.updateReimbursement(r);
    }

}
