/*
 * Decides whether text confirmed in RenameDialog is accepted: true dismisses the dialog and false
 * keeps it open.
 */
package com.lornelia.tv.dlfileexplorer.widget;

public interface InputValidator {
	boolean validate(String name);
}
