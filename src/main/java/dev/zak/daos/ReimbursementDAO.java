package dev.zak.daos;

import dev.zak.entities.Employee;
import dev.zak.entities.Manager;
import dev.zak.entities.Reimbursement;

import java.util.List;

/**
 * Persistence contract for Reimbursement. It has lookups by Employee or by Manager, plus a create
 * variant that also takes the Employee along with the Reimbursement.
 */
public interface ReimbursementDAO {

	// Create and Save Reimbursement
	public Reimbursement createReimbursement(Reimbursement reimb);

	// Get Reimbursement By Id
	public Reimbursement getReimbursementById(int rId);

	// Get All Reimbursement
	public List<Reimbursement> getAllReimbursements();

	// Get All Reimbursement By Employee
	public List<Reimbursement> getAllReimbursementsByEmployee(Employee employee);
	
	// Get All Reimbursement By Manager
	public List<Reimbursement> getAllReimbursementsByManager(Manager manager);

	// Update Reimbursement
	public Reimbursement updateReimbursement(Reimbursement reimb);

	// Delete Reimbursement
	public boolean deleteReimbursement(Reimbursement reimb);
	
	// Create a Reimbursement from Employee
	public Reimbursement createReimbursementByEmployee(Employee emp, Reimbursement reimb);
	
	
}
