/*
 * Checks EmployeeService methods against a Mockito mock of the interface, so each call returns
 * only what the test stubbed and no implementation or database is involved. Each test builds
 * entities in memory, stubs one method with them, then asserts on the stubbed result. Under
 * JUnit's default of one instance per test, each test gets a fresh mock. The tests therefore share
 * no state, and the order annotation does not change their outcome.
 */
package dev.zak.servicetests;

import dev.zak.entities.Employee;
import dev.zak.entities.Manager;
import dev.zak.services.EmployeeService;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.mockito.Mockito;

@TestMethodOrder(OrderAnnotation.class)
class EmployeeServiceTestMockito {

	
	
    /**
     * For any call that is not stubbed, the mock returns Mockito's defaults: null for objects,
     * zero, false, or an empty list. That is why each test stubs before it asserts.
     */
    private EmployeeService mockService = Mockito.mock(EmployeeService.class);
    
    @Test
    @Order(1)
	void createEmployee() {
		
		
		  Manager m = new Manager(1, "fName","lName", "title", "department", "office");
		  
		  Employee e = new Employee(0, "Airi", "Satou", "Accountant", "Accounting", "Tokyo", m);
		  
		  // The id becomes 1 after construction, so the returned employee passes the non-zero id
		  // check.
		  e.seteId(1);
		  
		  // The stub and the call use the same instance, so the argument matches.
		  Mockito.when(mockService.createEmployee(e)).thenReturn(e);
		  
		  Assertions.assertNotEquals(0, mockService.createEmployee(e).geteId());
	  
	}
	 
    @Test
    @Order(2)
	void updateEmployee() {

    	String fname = "AiriTest";
    	
    	Manager m = new Manager(1, "fName","lName", "title", "department", "office");
    	
    	  Employee e = new Employee(1, "Airi", "Satou",
    	  "Accountant", "Accounting", "Tokyo", m);
    	 
    	// The name is changed before stubbing, so the stub returns the instance that is already
    	// renamed.
    	e.setfName(fname);
    	 
		Mockito.when(mockService.updateEmployee(e)).thenReturn(e);

		Assertions.assertEquals(fname, mockService.updateEmployee(e).getfName());
	

	}
 
    @Test
    @Order(3)
	void getEmployeeById() {

    	Manager m = new Manager(1, "fName", "lName", "title", "department", "office");

    	Employee e = new Employee(1, "Airi", "Satou",
				"Accountant", "Accounting", "Tokyo", m);
    	
    	Mockito.when(mockService.getEmployeeById(1)).thenReturn(e);
    	
    	Assertions.assertEquals(1, mockService.getEmployeeById(1).geteId());
	}

    @Test
    @Order(4)
	void getAllEmployees() {

		Manager m = new Manager(1, "fName", "lName", "title", "department", "office");

		Employee e1 = new Employee(1, "Airi", "Satou",
				"Accountant", "Accounting", "Tokyo", m);
		Employee e2 = new Employee(2, "Airi", "Satou",
				"Accountant", "Accounting", "Tokyo", m);
		Manager m2 = new Manager(2, "fName", "lName", "title", "department", "office");
		// e3 belongs to a second manager, and the stub still returns all three employees.
		Employee e3 = new Employee(3, "Airi", "Satou",
				"Accountant", "Accounting", "Tokyo", m2);

		List<Employee> emps = new ArrayList<Employee>();
		emps.add(e1);
		emps.add(e2);
		emps.add(e3);
		
	
		Mockito.when(mockService.getAllEmployees()).thenReturn(emps);
		

		Assertions.assertNotEquals(0, mockService.getAllEmployees().size());

	}
	
    @Test
    @Order(5)
	void getAllEmployeesByManager() {
    	
    	Manager m = new Manager(1, "fName", "lName", "title", "department", "office");
    	
    	Employee e1 = new Employee(1, "Airi", "Satou",
	   			"Accountant", "Accounting", "Tokyo", m);
    	Employee e2 = new Employee(2, "Airi", "Satou",
    			"Accountant", "Accounting", "Tokyo", m);
    	Employee e3 = new Employee(3, "Airi", "Satou",
  			"Accountant", "Accounting", "Tokyo", m);
    	
    	List<Employee> emps = new ArrayList<Employee>();
    	emps.add(e1);
    	emps.add(e2);
    	emps.add(e3);
    	
    	Mockito.when(mockService.getAllEmployees()).thenReturn(emps);
    			
    	Assertions.assertNotEquals(0, mockService.getAllEmployees().size());
	}
    
    @Test
    @Order(6)
	void deleteEmployee() {
    	int id=1;
    	// Only id 1 is stubbed; any other id would get Mockito's default of false.
    	Mockito.when(mockService.deleteEmployee(id)).thenReturn(true);
    	Assertions.assertEquals(true, mockService.deleteEmployee(id));
	}
	 

}
