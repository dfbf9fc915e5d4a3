/*
 * Declares create, read, update and delete for reimbursements, plus listing by manager or by
 * employee; ReimbursementServiceTest runs it through ReimbursementServiceImpl.
 */
package dev.zak.services;

import dev.zak.entities.Employee;
import dev.zak.entities.Manager;
import dev.zak.entities.Reimbursement;

import java.util.List;

public interface ReimbursementService {

    Reimbursement createReimbursement(Reimbursement r);

    Reimbursement updateReimbursement(Reimbursement r);

    Reimbursement getReimbursementById(int id);

    List<Reimbursement> getAllReimbursements();

    List<Reimbursement> getAllReimbursementsByManager(Manager m);

    List<Reimbursement> getAllReimbursementsByEmployee(Employee e);

    /**
     * Takes an id; the test expects true after deleting id 1.
     */
    boolean deleteReimbursement(int id);

}
