/*
 * Resolves the volendrung.description translation key to a plain string on each call.
 */
package net.pelrorex.procedures;

import net.minecraft.network.chat.Component;

public class VolendrungSpecialInformationProcedure {
	public static String execute() {
		return Component.m_237115_("volendrung.description").getString();
	}
}
