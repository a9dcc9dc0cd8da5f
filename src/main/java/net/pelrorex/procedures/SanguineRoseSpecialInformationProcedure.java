/*
 * Returns the localized text of sanguine_rose.description as a plain String.
 */
package net.pelrorex.procedures;

import net.minecraft.network.chat.Component;

public class SanguineRoseSpecialInformationProcedure {

	public static String execute() {

		return Component.translatable("sanguine_rose.description").getString();
	}

}
