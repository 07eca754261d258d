/*
 * Maps each add-on action class to the one executor that carries it out. The map is filled once in
 * the static block when the class loads. Lookup goes by the action's exact runtime class name, so
 * every action of the same type gets the same shared executor instance.
 */
package com.lornelia.browser.addons.executors;

import java.util.HashMap;
import java.util.Map;

import org.tint.addons.framework.Action;
import org.tint.addons.framework.AskUserChoiceAction;
import org.tint.addons.framework.AskUserConfirmationAction;
import org.tint.addons.framework.AskUserInputAction;
import org.tint.addons.framework.LoadUrlAction;
import org.tint.addons.framework.OpenTabAction;
import org.tint.addons.framework.ShowDialogAction;
import org.tint.addons.framework.ShowToastAction;
import org.tint.addons.framework.TabAction;

public class WinExecutorFactory {
	/**
	 * Keyed by fully qualified class name. It holds eight entries and is not changed after the
	 * static block.
	 */
	private static Map<String, WinBaseActionExecutor> sClassMap;

	static {
		sClassMap = new HashMap<String, WinBaseActionExecutor>();

		sClassMap.put(TabAction.class.getName(), new WinTabActionExecutor());
		sClassMap.put(ShowDialogAction.class.getName(),
				new WinShowDialogExecutor());
		sClassMap.put(LoadUrlAction.class.getName(), new WinLoadUrlExecutor());
		sClassMap.put(ShowToastAction.class.getName(),
				new WinShowToastExecutor());
		sClassMap.put(OpenTabAction.class.getName(), new WinOpenTabExecutor());
		sClassMap.put(AskUserConfirmationAction.class.getName(),
				new WinAskUserConfirmationExecutor());
		sClassMap.put(AskUserInputAction.class.getName(),
				new WinAskUserInputExecutor());
		sClassMap.put(AskUserChoiceAction.class.getName(),
				new WinAskUserChoiceExecutor());
	}

	/**
	 * Returns null for a null action and for any class that is not registered. That includes a
	 * subclass of a registered action, because the subclass's getName differs.
	 */
	public static WinBaseActionExecutor getExecutor(Action addonAction) {

		return (addonAction != null) ? sClassMap.get(addonAction.getClass()
				.getName()) : null;
	}
}
