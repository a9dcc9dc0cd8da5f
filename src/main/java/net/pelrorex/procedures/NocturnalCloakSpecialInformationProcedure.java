/*
 * Returns the text of the translation key nocturnal.cloak.description, resolved wherever this code
 * runs.
 */
package net.pelrorex.procedures;

import net.minecraft.network.chat.Component;

public class NocturnalCloakSpecialInformationProcedure {
	public static String execute() {
		return Component.m_237115_("nocturnal.cloak.description").getString();
	}
}
