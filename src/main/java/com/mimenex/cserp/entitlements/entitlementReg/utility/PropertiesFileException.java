/*
 * Checked exception that only carries a message, handed unchanged to Exception's constructor.
 */
package com.mimenex.cserp.entitlements.entitlementReg.utility;

public class PropertiesFileException extends Exception {

	private static final long serialVersionUID = 1L;
	
	public PropertiesFileException(String exceptionMessage)
	{
		super(exceptionMessage);
	}

}
