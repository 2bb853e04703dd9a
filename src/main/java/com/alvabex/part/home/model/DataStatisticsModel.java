/*
 * Empty model that adds nothing to DataStatisticsContract.Model for the statistics screen.
 */
package com.alvabex.part.home.model;

import com.alvabex.part.home.contract.DataStatisticsContract;

public class DataStatisticsModel extends DataStatisticsContract.Model {



}
