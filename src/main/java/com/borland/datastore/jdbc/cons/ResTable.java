/*
 * Supplies the English description texts for the JDataStore JDBC server settings, such as status
 * logging, error reporting, the listening port and the temporary and log directories. It fills the
 * inherited strings array, where each text is identified by its position, 0 to 6.
 */
package com.borland.datastore.jdbc.cons;

import com.borland.jb.util.StringArrayResourceBundle;

public class ResTable extends StringArrayResourceBundle{
    public ResTable(){
    	strings = new String[] {
//index 0
    		"Automatically log server status events",
//index 1
    		"Report errors relating to instantiating/connection/disconnecting a ServerConnection",
//index 2
    		"Report connecting/disconnecting a ServerConnection",
//index 3
    		"Report errors relating to DataStoreServer",
//index 4
    		"Port to listen for JDBC requests on",
//index 5
    		"Temporary directory for all new datastore connections",
//index 6
    		"Directory where log files are written"
    	};
    }
}
