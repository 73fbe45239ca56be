/*
 * Persists Game objects as encoded strings in a named record store. saveGame appends one record,
 * loadGames reads every record back, and saveGames merges a batch into the stored records and
 * rewrites the whole store. The store name prefix picks the concrete type for both the array and
 * each decoded game.
 */
package unnamed;

import java.util.Vector;

public final class SaveGameStore {

	public static void saveGame(Game game, String storeName){
		final String encoded = GameCodec.encode(game, true);
		RecordStoreUtil.writeRecord(encoded, storeName);
	}

	public static Game[] loadGames(String storeName,  int labelIndex){
		final Vector myVector;	
		myVector= RecordStoreUtil.readRecords(storeName);		
		final int size = myVector.size();
		Game[] jogos;
		if(storeName.startsWith("URLGames")){
			jogos = new ConfigEntry[size];	
		}else if(storeName.startsWith("rand")){
			jogos = new RandomSource[size];
		}else {
			jogos= null;			
		}

		for(int i=0;i<size;i++){
			try {
				// Each record is wrapped in braces to form a JSON object and decoded into a fresh
				// instance. Any failure is printed and leaves that slot null.
				Game jogo = createGame(storeName);
				jogos[i]=GameCodec.decode(jogo,new JSONObject("{"+myVector.elementAt(i)+"}"),0);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return jogos;
	}

	public static void saveGames(Game[] games,int labelIndex,String storeName){
		if(games==null || games.length<=0){
			return;
		}
		final Vector myVector= RecordStoreUtil.readRecords(storeName);
		final int size = myVector.size();
		boolean encontrou;
		final Vector newMyVector = new Vector();
		int n = 0;
		//*** salvar os jogos existentes de acordo com sua label atualizada				 
		for(int i=0; i<size; i++){
			final String gameString = myVector.elementAt(i).toString();
			int gameIndex = -1;
			for (int j=0; j<games.length; j++) {
				try{
					try{
						// A record matches a game when it contains the first field's label, then a
						// quote and colon, then its value and a comma, e.g. id":7, for label id
						// and value 7. A record shorter than 25 characters makes substring throw,
						// and the catch then searches the whole string. A later match overwrites
						// an earlier one.
						if (gameString.substring(0,25).indexOf(games[j].getFields()[0].getLabel()+"\":"+games[j].getField(0)+",")!=-1) {
							gameIndex = j;
						}
					}catch(Exception e){
						if (gameString.indexOf(games[j].getFields()[0].getLabel()+"\":"+games[j].getField(0)+",")!=-1) {
							gameIndex = j;
						}
					}
				}catch(Exception e){
					if (gameString.indexOf(games[j].getFields()[0].getLabel()+"\":"+games[j].getField(0)+",")!=-1) {
						gameIndex = j;
					}
				} 
			}
			// Unmatched records are kept as stored; matched ones are replaced by a fresh encoding
			// and counted in n.
			if(gameIndex == -1){
				newMyVector.addElement(myVector.elementAt(i));
			}else{			
				newMyVector.addElement(GameCodec.encode(games[gameIndex], true));
				n++;
			}
		}//***
		
		//caso tenha sido adicionado um jogo com nova label ..
		//adiciona no novo vetor
		if(n!=games.length){
			// Games that matched no record are appended. With records A and B and games B' and C,
			// the first pass gives A, B' with n = 1, and this pass adds C.
			for(int i=0; i<games.length; i++){
				encontrou=false;
				for(int j=0; j<size; j++){
					if(myVector.elementAt(j).toString().indexOf(games[i].getFields()[0].getLabel()+"\":"+games[i].getField(0)+",")!=-1){
						encontrou=true;
					}
				}
				if(!encontrou){
					newMyVector.addElement(GameCodec.encode(games[i], true));
					n++;
				}
			}
		}
		// Os games válidos foram copiados para newMyVector
		// Remove todos os Games do RecordStore
		try {
			// The store is deleted and rewritten from newMyVector in order. A failed delete is
			// only printed, and the writes still run.
			RecordStoreUtil.deleteStore(storeName);
		} catch (Exception e1) {

			e1.printStackTrace();
		}
		// Adiciona todos os games de newMyVector no RecordStore
		for(int i=0; i<newMyVector.size(); i++){
			String save = newMyVector.elementAt(i).toString();
			RecordStoreUtil.writeRecord(save, storeName);
		}	                
	}
	
	private static Game createGame(String storeName){
		if(storeName.startsWith("URLGames")){
			return new ConfigEntry();
		}else if(storeName.startsWith("rand")){
			return new RandomSource();
		}
		return null;
	}
}
