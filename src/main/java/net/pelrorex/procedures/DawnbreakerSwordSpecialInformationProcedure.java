/*
 * Looks up the dawnbreaker.description translation key and returns the resolved text as a plain
 * string.
 */
package net.pelrorex.procedures;

import net.minecraft.network.chat.Component;

public class DawnbreakerSwordSpecialInformationProcedure {
	public static String execute() {
		return (Component.m_237115_("dawnbreaker.description").getString());
	}
}
