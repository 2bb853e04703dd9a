/*
 * Empty model that adds nothing to HomeContract.Model.
 */
package com.alvabex.part.home.model;

import com.alvabex.part.home.contract.HomeContract;

public class HomeModel extends HomeContract.Model {

}
