// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package net.minecraft.server.v1_7_R3;

import java.util.UUID;

/**
 * The operation is taken as the server does, but the stand-in does not compute attribute values.
 */
public class AttributeModifier {

	private final UUID id;
	private final String name;
	private final double amount;

	public AttributeModifier(UUID id, String name, double amount, int operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
	}

	public UUID getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public double getAmount() {
		return amount;
	}
}
