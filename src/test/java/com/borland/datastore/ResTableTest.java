/*
 * Loads two resource bundles by their base names and checks that numeric string keys give the
 * expected labels. The second bundle must hold exactly seven keys.
 */
package com.borland.datastore;

import static org.junit.Assert.assertEquals;

import java.util.ResourceBundle;

import org.junit.Test;

public class ResTableTest {
  @Test
  public void anIndexGivesItsEntryInBothTables() {
    ResourceBundle cons = ResourceBundle.getBundle("com.borland.datastore.cons.ResTable");
    assertEquals("Username of connection", cons.getString("12"));
    assertEquals("Delay commit operations", cons.getString("33"));
    ResourceBundle jdbc = ResourceBundle.getBundle("com.borland.datastore.jdbc.cons.ResTable");
    assertEquals("Port to listen for JDBC requests on", jdbc.getString("4"));
    // An exact count, so adding or removing an entry in the JDBC bundle fails this test.
    assertEquals(7, jdbc.keySet().size());
  }
}
