/*
 * Persistent reimbursement request: a reason, an amount, a numeric status, submit and resolve
 * times, a note and the employee who filed it. Every field is stored as given, with no checks on
 * range or order, so callers choose the status values and when the timestamps are set. The full
 * constructor accepts nulls for the timestamps and the employee.
 */
package dev.zak.entities;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
public class Reimbursement {

	/**
	 * Callers pass 0 for a new request; the database supplies the key on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int rId;

	private String reason;
	/**
	 * As a float, 120.5 is stored exactly, but a value such as 0.1 is only approximated.
	 */
	private float amount;
	/**
	 * Any int is accepted; in this program new requests are filed with 0 and a manager sets a
	 * different value when resolving one.
	 */
	private int status;
	/**
	 * Both timestamps may be null; nothing in this class fills them itself.
	 */
	private Timestamp submitted;
	private Timestamp resolved;
	private String note;

	// A reimbursement goes with the employee who is deleted
	@ManyToOne
	@OnDelete(action = OnDeleteAction.CASCADE)
	private Employee employeeObj;

	// < START > Constructors Code Bloc
	public Reimbursement() {
		// Required by Hibernate when it builds loaded rows.
		super();
	}

	public Reimbursement(int rId, String reason, float amount, int status, Timestamp submitted, Timestamp resolved,
			String note, Employee employeeObj) {
		super();
		this.rId = rId;
		this.reason = reason;
		this.amount = amount;
		this.status = status;
		this.submitted = submitted;
		this.resolved = resolved;
		this.note = note;
		this.employeeObj = employeeObj;
	}
	// < END > Constructors Code Bloc

	// < START > Getters and Setters Code Bloc
	public int getrId() {
		return rId;
	}

	public void setrId(int rId) {
		this.rId = rId;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public float getAmount() {
		return amount;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Timestamp getSubmitted() {
		return submitted;
	}

	public void setSubmitted(Timestamp submitted) {
		this.submitted = submitted;
	}

	public Timestamp getResolved() {
		return resolved;
	}

	public void setResolved(Timestamp resolved) {
		this.resolved = resolved;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public Employee getEmployeeObj() {
		return employeeObj;
	}

	public void setEmployeeObj(Employee employeeObj) {
		this.employeeObj = employeeObj;
	}
	// < END > Getters and Setters Code Bloc

}
