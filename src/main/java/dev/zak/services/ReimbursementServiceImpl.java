/*
 * Passes each reimbursement operation straight to one DAO shared by every instance, adding no
 * checks of its own. Delete is the only method that makes two calls: it looks the record up by id,
 * then hands that object to the DAO.
 */
package dev.zak.services;

import dev.zak.daos.ReimbursementDAO;
import dev.zak.daos.ReimbursementDAOHibernate;
import dev.zak.entities.Employee;
import dev.zak.entities.Manager;
import dev.zak.entities.Reimbursement;

import java.util.List;

public class ReimbursementServiceImpl implements ReimbursementService {

    /**
     * Static, so the DAO is fetched once when the class loads and every instance uses it.
     */
    private static ReimbursementDAO rdao = ReimbursementDAOHibernate.getReimbursementDAOHibernate();

    @Override
    public Reimbursement createReimbursement(Reimbursement r) {
        return rdao.createReimbursement(r);
    }

    @Override
    public Reimbursement updateReimbursement(Reimbursement r) {
        return rdao.updateReimbursement(r);
    }

    @Override
    public Reimbursement getReimbursementById(int id) {
        return rdao.getReimbursementById(id);
    }

    @Override
    public List<Reimbursement> getAllReimbursements() {
        return rdao.getAllReimbursements();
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
    public boolean deleteReimbursement(int id) {
        // The DAO deletes by entity, so the id is first resolved to the loaded object.
        Reimbursement r = rdao.getReimbursementById(id);
        return rdao.deleteReimbursement(r);
    }

}
