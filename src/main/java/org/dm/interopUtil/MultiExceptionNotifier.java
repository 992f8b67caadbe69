package org.dm.interopUtil;

import org.dm.interopTestEDXLDE.MyStateUSAConnection;

//MultiExceptionNotifier.java
//
//This utility class will send a notification  with the last exception message after 
//up to or exceding a specified number of exceptions. Alerts are sent as SMS messages 
//through MyStateUSAConnection.
//
//To use:
//
//  a. Create a class variable for this class.
//  b. Instantiate the variable with the desired occurrence threshold value that will trigger the 
// sending of an alert. 
//  c. Run the  recordException(Exception e) method whenever you handle an exception that you 
//     would like recorded.
//
public class MultiExceptionNotifier {

	int threshold;
	int exCount = 0;
	MyStateUSAConnection msc;
	
	public MultiExceptionNotifier(int upperThreshold)
	{
		threshold = upperThreshold;
	}
	
	public int recordException(Exception e)
	{
		// Increment number of exceptions that have occurred
		exCount += 1;
		// With a threshold of 1 or less every call sends an alert; a threshold of 3 sends on the
		// 3rd, 6th and 9th exceptions.
		if (exCount >= threshold) {
			// A new connection is opened for each alert.
			msc = new MyStateUSAConnection("USERNAME", "PASSWORD");		
			String result = msc.sendSMSMessage("Last of " + exCount + " exceptions: " + e.getMessage(), "159", "5550100000", "carrier");
			
			System.out.println(" = " + result);
			
			// Reset the count
			exCount = 0;
		}		
		// Returns 0 right after an alert, otherwise the running count.
		return exCount;
	}
	

}
