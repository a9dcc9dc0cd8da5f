/*
 * Looks up the daedric_arrow.description translation key and returns the resolved text as a plain
 * string.
 */
package net.pelrorex.procedures;

import net.minecraft.network.chat.Component;

public class DaedricArrowSpecialInformationProcedure {
	public static String execute() {
		return (Component.m_237115_("daedric_arrow.description").getString());
	}
}
