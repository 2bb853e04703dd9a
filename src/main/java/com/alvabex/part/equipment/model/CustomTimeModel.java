/*
 * Adds nothing to the inherited contract model and declares no requests of its own.
 */
package com.alvabex.part.equipment.model;

import com.alvabex.part.equipment.contract.CustomTimeContract;

public class CustomTimeModel extends CustomTimeContract.Model {
}
