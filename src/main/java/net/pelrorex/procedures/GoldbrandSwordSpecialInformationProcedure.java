package net.pelrorex.procedures;

import net.minecraft.network.chat.Component;

public class GoldbrandSwordSpecialInformationProcedure {

	/**
	 * Resolves the translation key again on each call.
	 */
	public static String execute() {
		return Component.m_237115_("goldbrand.sword.description").getString();
	}

}
