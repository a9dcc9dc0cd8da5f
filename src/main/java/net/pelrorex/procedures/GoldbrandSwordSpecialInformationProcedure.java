package net.pelrorex.procedures;

import net.minecraft.network.chat.Component;

public class GoldbrandSwordSpecialInformationProcedure {

	/**
	 * Resolves the translation key again on each call; the initial value is always replaced.
	 */
	public static String execute() {
		String display = "";
		display = Component.m_237115_("goldbrand.sword.description").getString();
		return display;
	}

}
