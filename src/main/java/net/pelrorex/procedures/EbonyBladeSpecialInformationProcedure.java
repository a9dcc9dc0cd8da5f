/*
 * Returns the translated text for key ebonyblade.description as a plain string.
 */
package net.pelrorex.procedures;

import net.minecraft.network.chat.Component;

public class EbonyBladeSpecialInformationProcedure {
	public static String execute() {
		return Component.m_237115_("ebonyblade.description").getString();
	}
}
