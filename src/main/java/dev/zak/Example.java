package dev.zak;

import dev.zak.dtos.LoginDTO;
import dev.zak.entities.Employee;
import dev.zak.entities.Manager;
import dev.zak.entities.Reimbursement;
import dev.zak.services.EmployeeService;
import dev.zak.services.EmployeeServiceImpl;
import dev.zak.services.ManagerService;
import dev.zak.services.ManagerServiceImpl;
import dev.zak.services.ReimbursementService;
import dev.zak.services.ReimbursementServiceImpl;

import java.util.List;

// A caller's walk through the services: run it with mvn -q compile exec:java
public class Example {

	/**
	 * Each step uses rows made by the steps before it, so the steps only work in this order and
	 * against a database the configuration can reach.
	 */
	public static void main(String[] args) {
		ManagerService mServ = new ManagerServiceImpl();
		EmployeeService eServ = new EmployeeServiceImpl();
		ReimbursementService rServ = new ReimbursementServiceImpl();

		// 1. A manager with a login and two employees under that manager
		Manager m = mServ.createManager(new Manager(0, "Zak", "Smith", "Manager", "Accounting", "Tokyo", "zak", "zakpass"));
		// The employees are linked to the manager returned by createManager, not to the object
		// built inline.
		eServ.createEmployee(new Employee(0, "Airi", "Satou", "Accountant", "Accounting", "Tokyo", "airi", "airipass", m));
		eServ.createEmployee(new Employee(0, "Brad", "Greer", "Clerk", "Accounting", "Tokyo", "brad", "bradpass", m));
		System.out.println("1. Manager " + m.getmId() + " " + m.getfName() + " with " + eServ.getAllEmployees().size() + " employees");

		// 2. An employee signs in; a wrong password gives null
		Employee e = eServ.getEmployeeByCredentials(new LoginDTO("airi", "airipass"));
		// e is used without a null check, so this line throws if the sign-in above returned null.
		System.out.println("2. Signed in: employee " + e.geteId() + " " + e.getfName() + "; wrong password: "
				+ eServ.getEmployeeByCredentials(new LoginDTO("airi", "wrong")));

		// 3. The employee files two requests
		eServ.createReimbursementByEmployee(e, new Reimbursement(0, "Travel", 300.0F, 0, null, null, "", null));
		// The request carries no employee of its own; the employee is passed alongside it. Status
		// starts at 0, and step 5 sets one request to 1.
		eServ.createReimbursementByEmployee(e, new Reimbursement(0, "Training", 120.5F, 0, null, null, "", null));
		// This counts every request in the store, not only e's, so it prints 2 only on empty
		// tables.
		System.out.println("3. " + e.getfName() + " filed " + rServ.getAllReimbursements().size() + " requests");

		// 4. The manager signs in and lists the team and its requests
		Manager signedIn = mServ.getManagerByCredentials(new LoginDTO("zak", "zakpass"));
		System.out.print("4. " + signedIn.getfName() + "'s team:");
		for (Employee member : mServ.getAllEmplyeesByManager(signedIn)) {
			System.out.print(" " + member.getfName());
		}
		// get(0) below throws if the manager's team has no requests. Which request comes first is
		// the order the list is returned in.
		List<Reimbursement> teamReimbs = mServ.getAllReimbursementsByManager(signedIn);
		System.out.println("; its requests: " + teamReimbs.size());

		// 5. The manager resolves one request
		Reimbursement r = teamReimbs.get(0);
		r.setStatus(1);
		r.setNote("Approved by " + signedIn.getfName());
		mServ.updateReimbursement(r);
		System.out.println("5. Request " + r.getrId() + " resolved: status " + r.getStatus());

		// 6. The employee lists their own requests
		System.out.println("6. " + e.getfName() + "'s requests:");
		// The method name is singular on EmployeeService (getAllReimbursementByEmployee).
		for (Reimbursement own : eServ.getAllReimbursementByEmployee(e)) {
			System.out.println("   " + own.getrId() + " " + own.getReason() + " amount " + own.getAmount() + " status "
					+ own.getStatus() + " note '" + own.getNote() + "'");
		}
	}

}
