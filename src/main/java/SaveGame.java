import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * Keeps the saved game, "level*score:lives", in the record store "SaveGame", so that Resume Game
 * finds it after the game is closed. read and write keep the one record of a store; keySettings
 * and GameScore keep theirs the same way.
 */
class SaveGame {

	public static void saveGame(String data) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			new DataOutputStream(bytes).writeUTF(data);
			write("SaveGame", bytes);
		} catch (Exception e) {
			System.out.println("saveGame " + e);
		}
	}

	// the saved game, or "" when nothing was saved
	public static String getGameData() throws Exception {
		DataInputStream in = read("SaveGame");
		return in == null ? "" : in.readUTF();
	}

	// the one record of the store, or null while nothing is stored
	static DataInputStream read(String store) throws Exception {
		// Passing true creates a missing store, so a first read finds it empty and returns null.
		RecordStore rs = RecordStore.openRecordStore(store, true);
		try {
			// The one record is always id 1, the id the first addRecord gives.
			if (rs.getNumRecords() == 0) return null;
			return new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
		} finally {
			// The store closes even on return. The stream reads the array getRecord handed back,
			// so it still reads after the close.
			rs.closeRecordStore();
		}
	}

	// replaces the one record of the store
	static void write(String store, ByteArrayOutputStream bytes) throws Exception {
		RecordStore rs = RecordStore.openRecordStore(store, true);
		byte data[] = bytes.toByteArray();
		// The first write adds the record and each later one overwrites it, so the store never
		// holds more than one record.
		if (rs.getNumRecords() == 0) rs.addRecord(data, 0, data.length);
		else rs.setRecord(1, data, 0, data.length);
		rs.closeRecordStore();
	}
}
