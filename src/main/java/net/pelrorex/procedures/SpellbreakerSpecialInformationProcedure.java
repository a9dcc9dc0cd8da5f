/*
 * Returns the translated spellbreaker.description text as a plain string, looked up again on each
 * call.
 */
package net.pelrorex.procedures;

import net.minecraft.network.chat.Component;

public class SpellbreakerSpecialInformationProcedure {
	public static String execute() {
		return Component.m_237115_("spellbreaker.description").getString();
	}
}
