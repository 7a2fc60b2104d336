/*
 * Supplies the English description texts for JDataStore settings as a resource bundle built on
 * StringArrayResourceBundle. The texts cover import options, log file locations and sizes, cache
 * and locking limits, transaction support and synchronization defaults. The constructor fills the
 * inherited strings array, and each entry is identified only by its position, noted by the index
 * comments. Inserting, removing or reordering entries therefore shifts every later index.
 */
package com.borland.datastore.cons;

import com.borland.jb.util.StringArrayResourceBundle;

public class ResTable extends StringArrayResourceBundle{
    /**
     * All texts are set once here when the bundle is constructed, and nothing in this class
     * changes them afterwards.
     */
    public ResTable(){
	// Holds 34 entries, indexes 0 to 33. Appending a new text at the end keeps existing indexes
	// meaningful, and any index of 34 or more is outside the array.
	strings = new String[] {
//index 0
	    "Force all table identifiers to upper case when importing into the JDataStore",
//index 1
	  "Directory location for 'A' logfiles",
//index 2
	  "Minium number of cache blocks to allocate",
//index 3
	  "Import index definitions for tables into JDataStore",
//index 4
	  "Force all column identifiers to upper case when importing into the JDataStore",
//index 5
	  "Enable/disable transaction JDataStore",
//index 6
	  "JDataStore to import tables into",
//index 7
	  "Force connection's transactions to readOnly for better multi-user performance",
//index 8
	  "Force all index identifiers to upper case when importing into the JDataStore",
//index 9
          "JDataStore to synchronize with one or more JDBC connections",
//index 10
	  "Max bytes in a log file before starting a new log file",
//index 11
	  "Bytes of log file generated before a checkpoint is taken",
//index 12
	  "Username of connection",
//index 13
	  "ReadOnly access for JDataStore",
//index 14
	  "File location of JDataStore",
//index 15
	  "Default setting used by DataStoreSync component for refreshing contents of imported tables",
//index 16
	  "Default setting used by DataStoreSync component for saving table edits back to databaseSource",
//index 17
	  "Millisecond interval for saving modified cache blocks",
//index 18
	  "Schema pattern to use for selecting tables to import from databaseSource",
//index 19
          "Locale for JDataStore",
//index 20
	  "Kilobyte block size for JDataStore file",
//index 21
	  "Directory location for 'B' duplexed logfiles",
//index 22
	  "Millisecond delay of read only transaction's view of the data",
//index 23
	  "Max time in milliseconds to wait for a lock",
//index 24
	  "Max memory bytes for sorting",
//index 25
	  "Directory location for temp files",
//index 26
	  "Enables Transaction support for JDataStore",
//index 27
         "Record queries and connections used in /SYS/QUERIES AND /SYS/CONNECTIONS for use by DataStoreSync component",
//index 28
	  "Database to import tables from",
//index 29
	  "Max number of log files to hold open at one time",
//index 30
	  "Record status information in status log files",
//index 31
	  "Table pattern to use for selecting tables to import from databaseSource",
//index 32
	  "Catalog pattern to use for selecting tables to import from databaseSource",
//index 33
	  "Delay commit operations"
	};
    }
}
