/*
 * Talks to a game server and serves fixed course catalogues from memory. fetchGameStatus and
 * setInterested each build a flat Vector of parameter names and values. Each adds the seed of a
 * RandomSource that loadRandom reads from SaveGameStore under "rand", or creates and saves when
 * that fails. Each sends the vector through the ServerConnection singleton and turns the reply
 * into an int by searching it for "\"cd\":" followed by a digit. A getGames reply matching code 1
 * or 3 is also decoded into a UrlGameList whose entries are saved under "URLGames". getCourseNames
 * and getSubjectsByPeriod share one contract: a name's position in the first list is the course
 * index the second takes for the same kind, while findLengthFor only measures TextItem widths.
 */
package unnamed;

import java.util.Vector;

/**
 * Instance state is limited to version and gameId, which only the two request methods read. Every
 * other method is static and touches no instance field, so those methods behave the same whether
 * or not getInstance has ever run.
 */
public class GameClient {
    /**
     * Assigned once inside getInstance and never cleared or replaced afterwards. Being volatile,
     * the write is visible to a thread that reads the field after the synchronized block ends,
     * which is where getInstance returns it.
     */
    private static volatile GameClient instance;

    /**
     * Sent as the value of the "v" parameter in both requests. Nothing in this class changes it,
     * so every request from the single instance carries the same text.
     */
    private String version = "101";
    /**
     * Converted with String.valueOf for the idGame parameter, so the default of 1 goes out as the
     * text "1". No method here writes to it, so both requests always name the same game.
     */
    private int gameId = 1;

    // Counts how many '2' characters are needed before the text item reaches the given width.
    public static int findLengthFor(int width) {
        // count tracks the text length. It starts equal to the 25 characters of str and rises by
        // one with each character appended, so at return it always equals str.length().
        int count = 25;
        // A fresh TextItem is made per call, so nothing measured here is shared between calls or
        // with any other item.
        TextItem item = new TextItem();
        // Exactly 25 characters long. Changing this literal without changing the starting count
        // would make the returned count disagree with the length of the text actually measured.
        String str = "2222222222222222222222222";
        item.setText(str);

        // If the 25-character text already reaches width, the loop never runs and 25 is returned,
        // even when a shorter text would have been enough. The loop ends only once getWidth()
        // reaches width, so it relies on getWidth() growing as str grows.
        while (item.getWidth() < width) {
            // Concatenation builds a new String on every pass, so the total copying grows with the
            // square of the number of passes. A very large width means many ever longer copies
            // before the loop ends.
            str = str + "2";
            // setText must follow the append before the next loop test. Without it getWidth would
            // keep measuring the old text, and a loop that had started would never end. Example:
            // if the 25-character text measured 150 and each extra '2' added 6, a width of 160
            // would run passes at 150 and 156. It would stop at 162 and return 27.
            item.setText(str);
            count++;
        }

        // Never below 25 for any width, including zero or negative ones, because count only ever
        // increases from its starting value.
        return count;
    }

    // Loads the stored random source, creating and saving a new one if none can be read.
    private static RandomSource loadRandom() {
        Game[] rndw = null;
        // Declared before the try so the final return can hand back whatever the recovery path
        // assigned, even when saving that source failed.
        RandomSource ret = null;
        try {
            // Only element 0 of the returned array is used, cast to RandomSource. An empty array
            // throws ArrayIndexOutOfBoundsException, and a stored object of another type throws
            // ClassCastException. Both are Exceptions, so either sends control to the catch below,
            // which builds a new source instead of reusing the stored one.
            rndw = SaveGameStore.loadGames("rand", 0);
            // A null result, meaning nothing came back for "rand", falls through to creating the
            // first source rather than failing.
            if (rndw != null)
                return (RandomSource) rndw[0];
            // The seed is set before saveGame is called, so the object handed to the store already
            // holds the seed that callers send as codigoUser.
            ret = new RandomSource();
            ret.setSeed(RandomIdGenerator.generate());
            // Saved under the same "rand" key that the load above reads. A later call whose load
            // succeeds then gets this source back rather than drawing a new seed, which keeps the
            // codigoUser value stable across requests.
            SaveGameStore.saveGame(ret, "rand");
            return ret;
        } catch (Exception e) {
            try {
                ret = new RandomSource();
                // The seed again comes from RandomIdGenerator; the stored value that could not be
                // read plays no part in the new source.
                ret.setSeed(RandomIdGenerator.generate());
                SaveGameStore.saveGame(ret, "rand");
                return ret;
            } catch (OutOfMemoryError e1) {
                e1.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // Reached only when saving the replacement source also throws: it is used unsaved.
        return ret;
    }

    /**
     * Returns the one shared GameClient, creating it on first use. The check and the creation both
     * run under the class lock, so two threads arriving together cannot build two instances. The
     * cost is that every call takes the lock, even long after the instance exists.
     */
    public static GameClient getInstance() {
        // The lock is the GameClient class object, the same monitor a static synchronized method
        // of this class would use, so such a method would contend with this block.
        synchronized (GameClient.class) {
            // Only the first caller to enter the lock sees null; every later caller skips
            // construction and reuses the stored object.
            if (instance == null) {
                // The new instance starts with version "101" and gameId 1 from the field
                // initializers.
                instance = new GameClient();
            }
        }
        // Read after the lock is released. The field is only ever written from null to an
        // instance, so the value returned here is never null.
        return instance;
    }

    /**
     * Sends getGames and returns a status int. Codes 1 and 3 also decode the reply and save its
     * entries, and 4 and 5 are returned as they are. 7 covers both an unmatched reply and a decode
     * or save failure of the three caught kinds, so a caller cannot tell those cases apart. The
     * instance's gameId and version go out together with the seed from loadRandom.
     */
    public final int fetchGameStatus() {
        // Built as a flat list in which each parameter name is added directly before its value.
        // Adding a name without its value would shift every later pair by one position.
        Vector params = new Vector();
        params.addElement("idGame");
        // String.valueOf turns the int into its decimal text, so gameId 1 becomes "1".
        params.addElement(String.valueOf(gameId));
        params.addElement("codigoUser");
        // loadRandom runs on every request. Each call may read the store and, if that fails,
        // create and save a new source, which changes the seed sent from then on.
        params.addElement(String.valueOf(loadRandom().getSeed()));
        params.addElement("v");
        params.addElement(version);
        // The reply is used as text straight away. If send returns null, the first indexOf below
        // throws NullPointerException, which this method does not catch.
        final String result = ServerConnection.getInstance().send("getGames", params);

        // Codes are found by plain substring search, tested in the order 1, 5, 3, 4, and the first
        // hit wins. "\"cd\":1" is also a prefix of "\"cd\":10" to "\"cd\":19", so a reply carrying
        // "cd":12 takes this branch and returns 1 after decoding. Spacing matters too: "\"cd\": 1"
        // with a space matches none of the tests and gives 7.
        if (result.indexOf("\"cd\":1") != -1) {
            try {
                // decode is given a fresh UrlGameList, the whole reply parsed as a JSONObject, and
                // 0. The value it returns replaces the variable and is cast back to UrlGameList.
                UrlGameList urlList = new UrlGameList();
                // A reply that is not valid JSON makes the JSONObject constructor throw
                // JSONException, which is caught below. A decode result of another type makes the
                // cast throw ClassCastException, which is not caught and reaches the caller.
                urlList = (UrlGameList) GameCodec.decode(urlList, new JSONObject(result), 0);
                ConfigEntry[] entries = urlList.getEntries();
                // Saving happens before the return, so once 1 is seen the entries have been handed
                // to SaveGameStore under "URLGames" with 0. If this save throws one of the caught
                // types, 7 is returned instead, even though decoding succeeded.
                SaveGameStore.saveGames(entries, 0, "URLGames");
                return 1;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached only after a caught failure in the block above, so a reply that carried code
            // 1 is reported as 7.
            return 7;
        } else if (result.indexOf("\"cd\":5") != -1) {
            // Code 5 is returned without decoding anything, and this call does not write to
            // "URLGames".
            return 5;
        } else if (result.indexOf("\"cd\":3") != -1) {
            // Same decode-and-save steps as code 1, writing to the same "URLGames" key with 0.
            // Only the returned 3 tells the two outcomes apart.
            try {
                UrlGameList urlList = new UrlGameList();
                urlList = (UrlGameList) GameCodec.decode(urlList, new JSONObject(result), 0);
                ConfigEntry[] entries = urlList.getEntries();
                SaveGameStore.saveGames(entries, 0, "URLGames");
                // 3 is returned only after the save has completed without throwing.
                return 3;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // As with code 1, a caught failure in this block turns a reply with code 3 into 7.
            return 7;
        } else if (result.indexOf("\"cd\":4") != -1) {
            // Code 4 is returned without reading or storing anything else from the reply.
            return 4;
        }

        // Any reply matching none of the four patterns, including one with no text at all, ends
        // here with 7.
        return 7;
    }

    /**
     * Sends setInteressado with the interest encoded by GameCodec.encode(interest, false) and
     * returns 1, 3 or 4 when the reply carries that code, else 7. Nothing from the reply is
     * decoded or stored. Unlike fetchGameStatus, a reply with code 5 gives 7 here.
     */
    public final int setInterested(Interest interest) {
        Vector params = new Vector();
        params.addElement("idGame");
        // The idGame and codigoUser pairs are built exactly as in fetchGameStatus, with the seed
        // again read through loadRandom on this call.
        params.addElement(String.valueOf(gameId));
        params.addElement("codigoUser");
        params.addElement(String.valueOf(loadRandom().getSeed()));
        params.addElement("interessado");
        // The encoded interest is added as it comes back from GameCodec.encode, as the value of
        // "interessado", between the codigoUser and v pairs.
        params.addElement(GameCodec.encode(interest, false));
        params.addElement("v");
        params.addElement(version);

        // The reply is only searched, never parsed, so a malformed body still yields one of the
        // four codes rather than an exception. A null reply would still throw at the first
        // indexOf.
        final String result = ServerConnection.getInstance().send("setInteressado", params);
        // Tests run in the order 1, 3, 4 with the same substring rule, so a reply with "cd":13
        // contains "\"cd\":1" and returns 1.
        if (result.indexOf("\"cd\":1") != -1) {
            return 1;
        } else if (result.indexOf("\"cd\":3") != -1) {
            return 3;
        } else if (result.indexOf("\"cd\":4") != -1) {
            return 4;
        }
        // Fallback for any unmatched reply, including one carrying code 5.
        return 7;
    }

    /**
     * Returns a new vector on each call: 20 names when kind is 0 and 13 for any other kind. The
     * position of a name here is the course that getSubjectsByPeriod takes for the same kind.
     * Inserting or reordering names here without changing that method shifts which subjects belong
     * to which course.
     */
    public static Vector getCourseNames(int kind) {
        // kind is only compared with 0, so 1, -1 and 7 all get the second list.
        // getSubjectsByPeriod branches on kind the same way, which keeps the two in step for any
        // kind value.
        Vector v = new Vector();
        if (kind == 0) {
            // Position 0, paired with the kind-0 course 0 branch of getSubjectsByPeriod. Accented
            // letters here are literal characters, so the source must be compiled with the
            // encoding it was saved in for these strings to come out as written.
            v.addElement("Administração");
            v.addElement("Administração AMAN");
            v.addElement("Administração Legislativa");
            v.addElement("Administração Pública");
            v.addElement("Ciências Contábeis");
            v.addElement("Comércio Exterior");
            // Position 6. The same text also appears as a subject in several groups of
            // getSubjectsByPeriod, so a course name and a subject name cannot be told apart by
            // value alone.
            v.addElement("Filosofia");
            v.addElement("Gestão Ambiental");
            v.addElement("Gestão de Cooperativas");
            v.addElement("Gestão Financeira");
            v.addElement("Gestão de Micro e Pequenas Empresas");
            v.addElement("Gestão de Segurança Pública");
            v.addElement("Gestão da Tecnologia da Informação");
            v.addElement("Logística");
            v.addElement("Marketing e Vendas");
            // Position 15, whose groups in getSubjectsByPeriod are the ones written in upper case.
            v.addElement("Matemática");
            v.addElement("Multimídia Digital");
            v.addElement("Pedagogia");
            v.addElement("Turismo");
            // Position 19 and the last of this list. getSubjectsByPeriod has no kind-0 branch
            // beyond course 19, so a name added after this one would get an empty group list until
            // a branch is added there.
            v.addElement("Web Design e Programação");
        } else {
            // Position 0 of the second list, paired with the non-zero-kind course 0 branch, which
            // negative courses also reach.
            v.addElement("Ciências da Educação");
            v.addElement("Direito Público");
            v.addElement("Educação Matemática");
            v.addElement("Finanças Empresariais");
            v.addElement("Gestão de Políticas Públicas");
            v.addElement("Gestão Governamental e Responsabilidade Fiscal");
            v.addElement("Gestão Integrada da Segurança Pública");
            v.addElement("Gerência de Projetos em Tecnologia da Informação");
            v.addElement("História Militar");
            v.addElement("Metodologia de Educação a Distância");
            v.addElement("Polícia Comunitária");
            v.addElement("Processo Civil: tendências modernas");
            // Position 12, the last. In getSubjectsByPeriod every non-zero-kind course of 12 or
            // more takes the branch for this name, so a name added after it would silently get
            // these same groups.
            v.addElement("Software Livre – Implantação e Gestão de Projetos");
        }
        // Nothing is cached between calls; each call allocates and fills the whole list again.
        return v;
    }

    // Returns the subjects of the selected course, one inner vector per group of subjects.
    public static Vector getSubjectsByPeriod(int kind, int course) {
        // course is a position in getCourseNames(kind). For example, kind 0 and
        // course 15 give the groups for "Matemática", entry 15 of that list. Likewise, kind 1 and
        // course 8 give "História Militar", entry 8 of the second list. The nested tests split the
        // range in halves, so each branch below serves one course index.
        Vector v = new Vector();
        // For kind 0 the indices run from 0 to 19. A negative course falls into the course 0
        // branch. A course of 20 or more matches no branch, so the outer vector comes back empty
        // rather than failing.
        if (kind == 0) {
            // Kind-0 courses 0 to 11, and any negative course, continue down this side. Courses 12
            // and up go to the course < 18 test below.
            if (course < 12) {
                // Courses 0 to 5 here. 6 to 11 go to the course < 9 split further down.
                if (course < 6) {
                    // Courses 0 to 2 here. 3, 4 and 5 each get their own branch below.
                    if (course < 3) {
                        // True for 0 and for every negative course.
                        if (course < 1) {
                            // Kind 0, course 0: eight groups of six subjects, the last with
                            // seven. The repeated "Núcleo Eletivo" and "Núcleo Orientado" entries
                            // are separate slots and are kept as duplicates.
                            Vector v1 = new Vector();
                            Vector v2 = new Vector();
                            Vector v3 = new Vector();
                            Vector v4 = new Vector();
                            Vector v5 = new Vector();
                            Vector v6 = new Vector();
                            Vector v7 = new Vector();
                            Vector v8 = new Vector();
                            // Course 0 is "Administração". Groups enter the outer vector in append
                            // order, so v1 becomes group index 0 and v8 group index 7.
                            v.addElement(v1);
                            v1.addElement("História do Pensamento Administrativo");
                            v1.addElement("Fundamentos Econômicos");
                            v1.addElement("Leitura e Produção Textual");
                            v1.addElement("Contabilidade I");
                            v1.addElement("Filosofia");
                            v1.addElement("Direito Empresarial");
                            v.addElement(v2);
                            v2.addElement("Tópicos de Matemática Elementar I");
                            v2.addElement("Psicologia nas Organizações");
                            v2.addElement("Legislação Social");
                            v2.addElement("Matemática Financeira");
                            v2.addElement("Ciência e Pesquisa");
                            v2.addElement("Introdução à Pesquisa Operacional");
                            v.addElement(v3);
                            v3.addElement("Gestão de Marketing I");
                            v3.addElement("Gestão Financeira I");
                            v3.addElement("Gestão Estratégica I");
                            v3.addElement("Estatística I");
                            v3.addElement("Gestão de Operações e Logística I");
                            v3.addElement("Gestão de Pessoas I");
                            v.addElement(v4);
                            v4.addElement("Gestão Estratégica II");
                            v4.addElement("Gestão de Pessoas II");
                            v4.addElement("Gestão de Marketing II");
                            v4.addElement("Gestão de Operações e Logística II");
                            v4.addElement("Gestão do Conhecimento");
                            v4.addElement("Elaboração e Análise de Projetos");
                            v.addElement(v5);
                            v5.addElement("Sociologia");
                            v5.addElement("Gestão Financeira II");
                            v5.addElement("Análise de Custos");
                            v5.addElement("Direito Tributário");
                            v5.addElement("Orçamento Empresarial e Controladoria");
                            v5.addElement("Jogos Empresariais");
                            v.addElement(v6);
                            // Vector keeps duplicates. indexOf and contains find only the first
                            // "Núcleo Eletivo", and removeElement removes only the first, so code
                            // that edits one of these slots must address it by index.
                            v6.addElement("Núcleo Eletivo");
                            v6.addElement("Núcleo Eletivo");
                            v6.addElement("Núcleo Eletivo");
                            v6.addElement("Núcleo Eletivo");
                            v6.addElement("Núcleo Eletivo");
                            v6.addElement("Núcleo Orientado");
                            v.addElement(v7);
                            v7.addElement("Núcleo Orientado");
                            v7.addElement("Núcleo Orientado");
                            v7.addElement("Núcleo Orientado");
                            v7.addElement("Núcleo Orientado");
                            v7.addElement("Núcleo Orientado");
                            v7.addElement("Trabalho de Conclusão de Curso em Administração I");
                            v.addElement(v8);
                            v8.addElement("Núcleo Orientado");
                            v8.addElement("Núcleo Orientado");
                            v8.addElement("Núcleo Orientado");
                            v8.addElement("Núcleo Orientado");
                            v8.addElement("Núcleo Orientado");
                            v8.addElement("Trabalho de Conclusão de Curso em Administração II");
                            v8.addElement("AACA");
                        } else if (course < 2) {
                            // Kind 0, course 1: six groups of eight or nine subjects; the third
                            // and fourth hold nine.
                            Vector v1 = new Vector();
                            Vector v2 = new Vector();
                            Vector v3 = new Vector();
                            Vector v4 = new Vector();
                            Vector v5 = new Vector();
                            Vector v6 = new Vector();
                            // Course 1, "Administração AMAN". Many subjects repeat from course 0
                            // but sit in different groups, so a subject's group index depends on
                            // the course and not on the name.
                            v.addElement(v1);
                            v1.addElement("Direito Empresarial");
                            v1.addElement("Ciência Política");
                            v1.addElement("Comunicação nas Organizações");
                            v1.addElement("Legislação Social");
                            v1.addElement("Matemática Financeira");
                            v1.addElement("História do Pensamento Administrativo");
                            v1.addElement("Leitura e Produção Textual");
                            v1.addElement("Psicologia nas Organizações");
                            v.addElement(v2);
                            v2.addElement("Gestão Estratégica I");
                            v2.addElement("Análise de Custos");
                            v2.addElement("Gestão de Marketing I");
                            v2.addElement("Gestão Financeira I");
                            v2.addElement("Antropologia Cultural");
                            v2.addElement("Ciência e Pesquisa");
                            v2.addElement("Instituições de Direito Público e Privado");
                            v2.addElement("Filosofia");
                            v.addElement(v3);
                            v3.addElement("Contabilidade II");
                            v3.addElement("Sociologia");
                            v3.addElement("Direito Tributário");
                            v3.addElement("Gestão Financeira II");
                            v3.addElement("Empreendedorismo");
                            v3.addElement("Filosofia e Ética na Gestão de Negócios");
                            v3.addElement("Gestão de Pessoas I");
                            v3.addElement("Comunicação e Oratória");
                            v3.addElement("Fundamentos Econômicos");
                            v.addElement(v4);
                            v4.addElement("Gestão Estratégica II");
                            v4.addElement("Gestão de Pessoas II");
                            v4.addElement("Gestão de Marketing II");
                            v4.addElement("Introdução à Pesquisa Operacional");
                            v4.addElement("Análise Microeconômica");
                            v4.addElement("Liderança e Desenvolvimento de Equipes");
                            v4.addElement("Desenvolvimento Interpessoal nas Organizações do Trabalho");
                            v4.addElement("Cálculo I");
                            v4.addElement("Inglês Técnico");
                            v.addElement(v5);
                            v5.addElement("Gestão da Informação");
                            v5.addElement("Mercado de Capitais e Bolsa de Valores");
                            v5.addElement("Gestão de Operações e Logística I");
                            v5.addElement("Gestão de Serviços");
                            v5.addElement("Orçamento Empresarial e Controladoria");
                            v5.addElement("Estatística II");
                            v5.addElement("Espanhol Técnico");
                            v5.addElement("Plano de Negócios I");
                            v.addElement(v6);
                            v6.addElement("Gestão do Conhecimento");
                            v6.addElement("Gestão de Operações e Logística II");
                            v6.addElement("Elaboração e Análise de Projetos");
                            v6.addElement("Jogos Empresariais");
                            v6.addElement("Análise Macroeconômica");
                            v6.addElement("Direito Administrativo");
                            v6.addElement("Plano de Negócios II");
                            v6.addElement("AACA");
                        } else {
                            // Kind 0, course 2: four groups, the second with six subjects and the
                            // others with seven.
                            Vector v1 = new Vector();
                            Vector v2 = new Vector();
                            Vector v3 = new Vector();
                            Vector v4 = new Vector();
                            // Course 2, "Administração Legislativa". Its last group ends with
                            // "Estudo de Caso em Administração Legislativa".
                            v.addElement(v1);
                            v1.addElement("Ciência Política");
                            v1.addElement("Língua Portuguesa e Redação Oficial");
                            v1.addElement("Instituições de Direito Público e Privado");
                            v1.addElement("História do Parlamento");
                            v1.addElement("Direitos Humanos e Cidadania");
                            v1.addElement("Tópicos de Matemática Elementar I");
                            v1.addElement("Gestão da Informação");
                            v.addElement(v2);
                            v2.addElement("História do Pensamento Administrativo");
                            v2.addElement("Sociologia");
                            v2.addElement("Administração Pública Gerencial");
                            v2.addElement("Gestão Estratégica I");
                            v2.addElement("Psicologia nas Organizações");
                            v2.addElement("Informática Aplicada à Administração Pública");
                            v.addElement(v3);
                            v3.addElement("Liderança e Desenvolvimento de Equipes");
                            v3.addElement("Conflito, Negociação e Processo Decisório");
                            v3.addElement("Gestão de Materiais e Logística");
                            v3.addElement("Informatização da Administração Pública");
                            v3.addElement("Gestão por Resultados");
                            v3.addElement("Teoria Geral do Processo Legislativo");
                            v3.addElement("Metodologia para o Estudo de Caso");
                            v.addElement(v4);
                            v4.addElement("Direito Constitucional");
                            v4.addElement("Direito Administrativo");
                            v4.addElement("Fundamentos Econômicos");
                            v4.addElement("Finanças Públicas");
                            v4.addElement("Orçamento Público");
                            v4.addElement("Técnica Legislativa");
                            v4.addElement("Estudo de Caso em Administração Legislativa");
                        }
                    } else if (course < 4) {
                        // Kind 0, course 3: four groups of six, six, seven and eight subjects.
                        Vector v1 = new Vector();
                        Vector v2 = new Vector();
                        Vector v3 = new Vector();
                        Vector v4 = new Vector();
                        // Course 3, "Administração Pública".
                        v.addElement(v1);
                        v1.addElement("Leitura e Produção Textual");
                        v1.addElement("Sociologia");
                        v1.addElement("Filosofia");
                        v1.addElement("Ciência Política");
                        v1.addElement("Instituições de Direito Público e Privado");
                        v1.addElement("História da Administração Pública Brasileira");
                        v.addElement(v2);
                        v2.addElement("Tópicos de Matemática Elementar I");
                        v2.addElement("Políticas Públicas");
                        v2.addElement("Contabilidade I");
                        v2.addElement("Gestão de Pessoas I");
                        v2.addElement("Economia do Setor Público");
                        v2.addElement("Gestão da Informação");
                        v.addElement(v3);
                        // Written "Metodologia para Estudo de Caso", without the "o" found in
                        // other courses. An equality test against "Metodologia para o Estudo de
                        // Caso" does not match this entry.
                        v3.addElement("Metodologia para Estudo de Caso");
                        v3.addElement("Planejamento Governamental");
                        v3.addElement("Matemática Financeira");
                        v3.addElement("Conflito, Negociação e Processo Decisório");
                        v3.addElement("Licitação, Contrato e Convênio");
                        v3.addElement("Administração de Empresas Estatais");
                        v3.addElement("Direito Tributário");
                        v.addElement(v4);
                        v4.addElement("Estudo de Caso em Administração Pública");
                        v4.addElement("Finanças Públicas");
                        v4.addElement("Orçamento Público");
                        v4.addElement("Marketing de Relacionamento");
                        v4.addElement("Controle Interno na Administração Pública");
                        v4.addElement("Sistemas de Administração Financeira Governamentais");
                        v4.addElement("Fontes de Financiamentos Públicos");
                        v4.addElement("Gestão por Resultados");
                    } else if (course < 5) {
                        // Kind 0, course 4: eight groups; the second holds seven entries and the
                        // last only five.
                        Vector v1 = new Vector();
                        Vector v2 = new Vector();
                        Vector v3 = new Vector();
                        Vector v4 = new Vector();
                        Vector v5 = new Vector();
                        Vector v6 = new Vector();
                        Vector v7 = new Vector();
                        Vector v8 = new Vector();
                        // Course 4, "Ciências Contábeis".
                        v.addElement(v1);
                        v1.addElement("Tópicos de Matemática Elementar I");
                        v1.addElement("Leitura e Produção Textual");
                        // Holds two spaces between "e" and "Pesquisa", so it is not equal to the
                        // "Ciência e Pesquisa" used in other courses.
                        v1.addElement("Ciência e  Pesquisa");
                        v1.addElement("Contabilidade I");
                        v1.addElement("Informática Aplicada à Contabilidade");
                        v1.addElement("Análise Microeconômica");
                        v.addElement(v2);
                        v2.addElement("Análise Macroeconômica");
                        v2.addElement("");
                        v2.addElement("Instituições de Direito Público e Privado");
                        v2.addElement("Filosofia");
                        v2.addElement("Contabilidade II");
                        v2.addElement("Cálculo I");
                        v2.addElement("Estatística I");
                        v.addElement(v3);
                        v3.addElement("Gestão Estratégica I");
                        v3.addElement("Sociologia");
                        v3.addElement("Direito Empresarial");
                        v3.addElement("Contabilidade Comercial I");
                        v3.addElement("Contabilidade III");
                        v3.addElement("Matemática Financeira");
                        v.addElement(v4);
                        v4.addElement("Psicologia nas Organizações");
                        v4.addElement("Legislação Social");
                        v4.addElement("Contabilidade de Custos");
                        v4.addElement("Contabilidade Societária I");
                        v4.addElement("Laboratório Contábil I");
                        v4.addElement("Contabilidade Pública");
                        v.addElement(v5);
                        v5.addElement("Direito Tributário");
                        v5.addElement("Análise de Custos");
                        v5.addElement("Análise das Demonstrações Contábeis I");
                        v5.addElement("Contabilidade Societária II");
                        v5.addElement("Laboratório Contábil II");
                        v5.addElement("Orçamento Público");
                        v.addElement(v6);
                        v6.addElement("Legislação e Técnica Tributária I");
                        v6.addElement("Teoria da Contabilidade");
                        v6.addElement("Orçamento Empresarial e Controladoria");
                        v6.addElement("Análise das Demonstrações Contábeis II");
                        v6.addElement("Auditoria Governamental");
                        v6.addElement("Jogos de Empresas");
                        v.addElement(v7);
                        v7.addElement("Análise de Investimentos");
                        v7.addElement("Auditoria Contábil");
                        v7.addElement("Estrutura das Demonstrações Contábeis");
                        v7.addElement("Contabilidade Aplicada a Construção Civil");
                        v7.addElement("Legislação e Técnica Tributária II");
                        v7.addElement("Gestão Pública");
                        v.addElement(v8);
                        v8.addElement("Contabilidade Estratégica");
                        v8.addElement("Auditoria Operacional");
                        v8.addElement("Perícia Contábil e Arbitragem");
                        v8.addElement("Mercado de Capitais e Bolsa de Valores");
                        v8.addElement("Auditoria de Prestação de Contas Públicas");
                    } else {
                        // Kind 0, course 5: four groups of seven, six, eight and six subjects.
                        Vector v1 = new Vector();
                        Vector v2 = new Vector();
                        Vector v3 = new Vector();
                        Vector v4 = new Vector();
                        // Course 5, "Comércio Exterior".
                        v.addElement(v1);
                        v1.addElement("Análise Macroeconômica");
                        v1.addElement("Negociação");
                        v1.addElement("Economia Internacional");
                        v1.addElement("Comércio Exterior I");
                        v1.addElement("Gestão Estratégica I");
                        v1.addElement("Direito Internacional");
                        v1.addElement("Política Internacional e Geopolítica");
                        v.addElement(v2);
                        v2.addElement("Gestão de Marketing I");
                        v2.addElement("Sistemática Cambial Brasileira");
                        v2.addElement("Inglês Técnico");
                        v2.addElement("Inteligência Competitiva");
                        v2.addElement("Legislação Aduaneira");
                        v2.addElement("Comércio Exterior II");
                        v.addElement(v3);
                        v3.addElement("Gestão de Marketing Internacional");
                        v3.addElement("Logística Internacional");
                        v3.addElement("Gestão Estratégica de Negócios Internacionais I");
                        v3.addElement("Elaboração e Análise de Projetos");
                        v3.addElement("Práticas Cambiais");
                        v3.addElement("Espanhol Técnico");
                        v3.addElement("Comércio Exterior III");
                        v3.addElement("Metodologia para Estudo de Caso");
                        v.addElement(v4);
                        // The dash in this name and in the last name of this group is an en dash
                        // character, not a hyphen. Matching these names needs that exact
                        // character.
                        v4.addElement("Mercados Internacionais II – Europa e África");
                        v4.addElement("Gestão Estratégica de Negócios Internacionais II");
                        v4.addElement("Promoção Comercial Aplicada ao Comércio Exterior");
                        v4.addElement("Mercados Internacionais III- Ásia e Oceania-");
                        // Two spaces after "Internacionais" and no space around the dash, unlike
                        // the first name of this group. Equality checks see the text exactly as
                        // written.
                        v4.addElement("Mercados Internacionais  I–Américas");
                        v4.addElement("Estudo de Caso em Comércio Exterior");
                    }
                } else if (course < 9) {
                    // Courses 6, 7 and 8. Courses 9, 10 and 11 take the branches after this block.
                    if (course < 7) {
                        // Kind 0, course 6: six groups; the fifth holds five subjects and the
                        // last seven.
                        Vector v1 = new Vector();
                        Vector v2 = new Vector();
                        Vector v3 = new Vector();
                        Vector v4 = new Vector();
                        Vector v5 = new Vector();
                        Vector v6 = new Vector();
                        // Course 6, "Filosofia".
                        v.addElement(v1);
                        v1.addElement("Introdução a Filosofia");
                        v1.addElement("Ciência e Pesquisa");
                        v1.addElement("Leitura e Produção Textual");
                        v1.addElement("História da Filosofia I");
                        v1.addElement("Sociologia");
                        v1.addElement("Psicologia Social");
                        v.addElement(v2);
                        v2.addElement("História da Filosofia II");
                        v2.addElement("Ética Clássica");
                        v2.addElement("Ontologia I");
                        v2.addElement("Lógica I");
                        v2.addElement("Antropologia Filosófica");
                        v2.addElement("Cenários Contemporâneos");
                        v.addElement(v3);
                        v3.addElement("História da Filosofia III");
                        v3.addElement("Teoria do Conhecimento I");
                        v3.addElement("Ontologia II");
                        v3.addElement("Filosofia Política I");
                        v3.addElement("Experiência do Sagrado e Religião");
                        v3.addElement("Discurso Filosófico I");
                        v.addElement(v4);
                        v4.addElement("História da Filosofia IV");
                        v4.addElement("Lógica II");
                        v4.addElement("Ética Moderna");
                        v4.addElement("Conhecendo Ambientes Educativos");
                        v4.addElement("Teoria do Conhecimento II");
                        v4.addElement("Discurso Filosófico II");
                        v.addElement(v5);
                        v5.addElement("História da Filosofia V");
                        v5.addElement("História da Arte");
                        v5.addElement("Metodologia da Pesquisa I");
                        v5.addElement("Filosofia Política II");
                        v5.addElement("Psicologia e Educação");
                        v.addElement(v6);
                        v6.addElement("Ética Contemporânea");
                        v6.addElement("Filosofia da Ciência");
                        v6.addElement("Filosofia da Linguagem");
                        v6.addElement("Produção Filosófica");
                        v6.addElement("Filosofia da Educação");
                        v6.addElement("Cenários Futuros");
                        v6.addElement("AACA");
                    } else if (course < 8) {
                        // Kind 0, course 7: six groups of six or seven subjects.
                        Vector v1 = new Vector();
                        Vector v2 = new Vector();
                        Vector v3 = new Vector();
                        Vector v4 = new Vector();
                        Vector v5 = new Vector();
                        Vector v6 = new Vector();
                        // Course 7, "Gestão Ambiental".
                        v.addElement(v1);
                        v1.addElement("Geociências");
                        v1.addElement("Ecologia I");
                        v1.addElement("Química ambiental");
                        v1.addElement("Recursos naturais");
                        v1.addElement("Saúde ambiental");
                        v1.addElement("Climatologia e meteorologia");
                        v.addElement(v2);
                        v2.addElement("Poluição Ambiental");
                        v2.addElement("Legislação Ambiental");
                        v2.addElement("Conforto e Segurança no Trabalho");
                        v2.addElement("Controle da poluição Atmosférica");
                        v2.addElement("Conservação e recuperação ambiental");
                        v2.addElement("Sistemas de informação geográfica");
                        v2.addElement("Auditoria ambiental");
                        v.addElement(v3);
                        v3.addElement("Gestão de Riscos");
                        v3.addElement("Ferramentas de avaliação ambiental");
                        v3.addElement("Engenharia econômica");
                        v3.addElement("Planejamento ambiental regional");
                        v3.addElement("Inovação tecnológica");
                        v3.addElement("Metodologia para o estudo de caso");
                        // Written with a lower-case "orientado", so it differs from the "Núcleo
                        // Orientado" entries of other courses in any case-sensitive comparison.
                        v3.addElement("Núcleo orientado");
                        v.addElement(v4);
                        v4.addElement("Gestão de projetos ambientais");
                        v4.addElement("Sistemas de tratamento e abastecimento");
                        v4.addElement("Gestão e tratamento de efluentes");
                        v4.addElement("Gestão e tratamento de resíduos");
                        v4.addElement("Avaliação ambiental integrada");
                        v4.addElement("Núcleo orientado");
                        v4.addElement("Estudo de caso em gestão ambiental");
                        v.addElement(v5);
                        v5.addElement("Recursos energéticos");
                        v5.addElement("Cálculo I");
                        v5.addElement("Geotecnia ambiental");
                        v5.addElement("Bioquímica ambiental");
                        v5.addElement("Geometria analítica");
                        v5.addElement("Computação gráfica aplicada");
                        v.addElement(v6);
                        v6.addElement("Física I");
                        v6.addElement("Processos de engenharia biológica");
                        v6.addElement("Química analítica III");
                        v6.addElement("Probabilidade estatística");
                        v6.addElement("Cálculo II");
                        v6.addElement("Ciência dos materiais");
                        v6.addElement("Desenho técnico básico");
                    } else {
                        // Kind 0, course 8: four groups of six or seven subjects.
                        Vector v1 = new Vector();
                        Vector v2 = new Vector();
                        Vector v3 = new Vector();
                        Vector v4 = new Vector();
                        // Course 8, "Gestão de Cooperativas".
                        v.addElement(v1);
                        v1.addElement("Introdução ao Cooperativismo");
                        v1.addElement("Gestão de Pessoas I");
                        v1.addElement("Gestão Estratégica I");
                        // Ends with a space, so it is not equal to "Sociologia" as written in
                        // other courses.
                        v1.addElement("Sociologia ");
                        v1.addElement("Gestão de Marketing I");
                        v1.addElement("Tópicos Emergentes I");
                        v.addElement(v2);
                        v2.addElement("Fundamentos Econômicos");
                        v2.addElement("Tópicos de Matemática Elementar I");
                        v2.addElement("Gestão de Processo e por Resultados");
                        v2.addElement("Gestão de Operações e Logística I");
                        v2.addElement("Contabilidade I");
                        v2.addElement("Ramos do Cooperativismo I");
                        v2.addElement("Tópicos Emergentes II");
                        v.addElement(v3);
                        v3.addElement("Ramos do Cooperativismo II");
                        v3.addElement("Análise de custos");
                        v3.addElement("Contabilidade Básica e Gerencial para Cooperativas");
                        v3.addElement("Constituição e Desenvolvimento de Cooperativas");
                        v3.addElement("Matemática Financeira");
                        v3.addElement("Legislação e Aspectos Jurídicos do Cooperativismo");
                        v3.addElement("Metodologia para o Estudo de Caso");
                        v.addElement(v4);
                        v4.addElement("Gestão Financeira I");
                        v4.addElement("Economia Brasileira");
                        v4.addElement("Legislação Tributária nas Cooperativas");
                        v4.addElement("Balanço e Responsabilidade Social das Cooperativas");
                        v4.addElement("Orçamento Empresarial e Controladoria");
                        v4.addElement("Tópicos Emergentes III");
                        v4.addElement("Estudo de Caso em Gestão de Cooperativas");
                    }
                } else if (course < 10) {
                    // Kind 0, course 9: four groups of six or seven subjects.
                    Vector v1 = new Vector();
                    Vector v2 = new Vector();
                    Vector v3 = new Vector();
                    Vector v4 = new Vector();
                    // Course 9, "Gestão Financeira".
                    v.addElement(v1);
                    v1.addElement("Filosofia");
                    v1.addElement("Direito Empresarial");
                    v1.addElement("História do Pensamento Administrativo");
                    v1.addElement("Contabilidade I");
                    v1.addElement("Fundamentos Econômicos");
                    v1.addElement("Leitura e Produção Textual");
                    v.addElement(v2);
                    v2.addElement("Sociologia");
                    v2.addElement("Comunicação nas Organizações");
                    v2.addElement("Empreendedorismo");
                    v2.addElement("Gestão Estratégica I");
                    v2.addElement("Direito Tributário");
                    v2.addElement("Análise de Custos");
                    v2.addElement("Marketing de Relacionamento");
                    v.addElement(v3);
                    v3.addElement("Gestão da Informação");
                    v3.addElement("Metodologia para o Estudo de Caso");
                    v3.addElement("Gestão de Pessoas I");
                    v3.addElement("Gestão de Marketing I");
                    v3.addElement("Gestão Financeira I");
                    v3.addElement("Matemática Financeira");
                    v3.addElement("Estatística I");
                    v.addElement(v4);
                    v4.addElement("Aprendizagem Organizacional");
                    v4.addElement("Gestão Financeira II");
                    v4.addElement("Gestão de Operações e Logística I");
                    v4.addElement("Mercado de Capitais e Bolsa de Valores");
                    v4.addElement("Finanças Internacionais");
                    v4.addElement("Orçamento Empresarial e Controladoria");
                    v4.addElement("Estudo de Caso em Gestão Financeira");
                } else if (course < 11) {
                    // Kind 0, course 10: four groups of six or seven subjects.
                    Vector v1 = new Vector();
                    Vector v2 = new Vector();
                    Vector v3 = new Vector();
                    Vector v4 = new Vector();
                    // Course 10, "Gestão de Micro e Pequenas Empresas".
                    v.addElement(v1);
                    v1.addElement("Introdução à Gestão de MPEs");
                    v1.addElement("Gestão Estratégica I");
                    v1.addElement("Fundamentos Econômicos");
                    v1.addElement("Direito Empresarial");
                    v1.addElement("Negociação");
                    v1.addElement("Legislação Social");
                    v.addElement(v2);
                    v2.addElement("Gestão de MPEs");
                    v2.addElement("Matemática Financeira");
                    v2.addElement("Direito Tributário");
                    v2.addElement("Contabilidade I");
                    v2.addElement("Análise de Custos");
                    v2.addElement("Comportamento do Consumidor");
                    v2.addElement("Gestão de Empresas Familiares");
                    v.addElement(v3);
                    v3.addElement("Inovação em MPEs");
                    v3.addElement("Empreendedorismo");
                    v3.addElement("Gestão de Pessoas I");
                    v3.addElement("Gestão de Marketing I");
                    v3.addElement("Gestão Financeira I");
                    v3.addElement("Gestão de Operações e Logística I");
                    v3.addElement("Metodologia para o Estudo de Caso");
                    v.addElement(v4);
                    v4.addElement("Gestão da Qualidade e da Produtividade");
                    v4.addElement("Estratégias para MPEs");
                    v4.addElement("Liderança e Desenvolvimento de Equipes");
                    v4.addElement("Gestão de Vendas e Atendimento ao Cliente");
                    v4.addElement("Elaboração e Análise de Projetos");
                    v4.addElement("Gestão de Produtos e Marcas");
                    v4.addElement("Estudo de Caso em Gestão de MPEs");
                } else {
                    // Kind 0, course 11: four groups of six subjects each.
                    Vector v1 = new Vector();
                    Vector v2 = new Vector();
                    Vector v3 = new Vector();
                    Vector v4 = new Vector();
                    // Course 11, "Gestão de Segurança Pública", the last course on the under-12
                    // side.
                    v.addElement(v1);
                    v1.addElement("Língua Portuguesa e Redação Oficial");
                    v1.addElement("Introdução ao Estudo da Segurança Pública");
                    v1.addElement("Administração Pública Gerencial");
                    v1.addElement("Gestão da Informação");
                    v1.addElement("Estatística I");
                    v1.addElement("Sociologia do Crime e da Violência");
                    v.addElement(v2);
                    v2.addElement("Suporte Básico da Vida");
                    v2.addElement("Direitos Humanos e Cidadania");
                    v2.addElement("Noções de Direito Constitucional, Penal e Administrativo");
                    v2.addElement("Gestão de Conflitos e Eventos Críticos");
                    v2.addElement("Gestão Estratégica na Segurança Pública");
                    v2.addElement("Tópicos Emergentes em Segurança Pública I");
                    v.addElement(v3);
                    v3.addElement("Metodologia para o Estudo de Caso");
                    v3.addElement("Gestão da Prevenção e Repressão à Violência");
                    v3.addElement("Gestão de Materiais e Logística");
                    v3.addElement("Interesses Difusos e Segurança Pública");
                    v3.addElement("Criminalística e Investigação Criminal");
                    v3.addElement("Tópicos Emergentes em Segurança Pública II");
                    v.addElement(v4);
                    v4.addElement("Estudo de Caso em Gestão de Segurança Pública");
                    v4.addElement("Atividades de Inteligência");
                    v4.addElement("Psicologia nas Organizações");
                    v4.addElement("Toxicologia e Segurança Pública");
                    v4.addElement("Liderança e Desenvolvimento de Equipes");
                    v4.addElement("Tópicos Emergentes em Segurança Pública III");
                }
            } else if (course < 18) {
                // Courses 12 to 17 continue here. 18 and 19 take the two tests after this block,
                // and 20 or more passes all of them and leaves v empty.
                if (course < 15) {
                    // Course 12 here; 13 and 14 follow.
                    if (course < 13) {
                        // Kind 0, course 12: five groups of six or seven subjects.
                        Vector v1 = new Vector();
                        Vector v2 = new Vector();
                        Vector v3 = new Vector();
                        Vector v4 = new Vector();
                        Vector v5 = new Vector();
                        // Course 12, "Gestão da Tecnologia da Informação".
                        v.addElement(v1);
                        v1.addElement("Leitura e Produção Textual");
                        v1.addElement("Organização de computadores");
                        v1.addElement("Filosofia");
                        v1.addElement("História do Pensamento Administrativo");
                        v1.addElement("Fundamentos para Sistemas de Informação");
                        v1.addElement("Prática profissional em TI");
                        v.addElement(v2);
                        v2.addElement("Gestão Estratégica I");
                        v2.addElement("Banco de dados I");
                        v2.addElement("Metodologias e Projetos de Software");
                        v2.addElement("Empreendedorismo");
                        v2.addElement("Redes de computadores I");
                        v2.addElement("Sistemas Integrados de Gestão");
                        v.addElement(v3);
                        v3.addElement("Modelagem de Processos");
                        v3.addElement("Software livre");
                        v3.addElement("Planejamento Estratégico de TI");
                        v3.addElement("Qualidade de Software");
                        v3.addElement("Negociação e conflitos");
                        v3.addElement("Redes de computadores II");
                        v.addElement(v4);
                        v4.addElement("Gestão de Pessoas I");
                        v4.addElement("Gestão do Conhecimento em TI");
                        v4.addElement("Segurança da informação");
                        v4.addElement("Comércio Eletrônico");
                        v4.addElement("Estatística I");
                        v4.addElement("Gestão de serviços em TI");
                        v4.addElement("Metodologia para o Estudo de Caso");
                        v.addElement(v5);
                        v5.addElement("Legislação Aplicada à Informática");
                        v5.addElement("Inteligência competitiva");
                        v5.addElement("Gerência de Projetos");
                        v5.addElement("Liderança e Desenvolvimento de Equipes");
                        v5.addElement("Gestão Financeira I");
                        v5.addElement("Estudo de Caso em Gestão da Tecnologia da Informação");
                    } else if (course < 14) {
                        // Kind 0, course 13: four groups of six or seven subjects.
                        Vector v1 = new Vector();
                        Vector v2 = new Vector();
                        Vector v3 = new Vector();
                        Vector v4 = new Vector();
                        // Course 13, "Logística".
                        v.addElement(v1);
                        v1.addElement("História do Pensamento Administrativo");
                        v1.addElement("Gestão de Operações e Logística I");
                        v1.addElement("Logística Internacional");
                        v1.addElement("Tópicos de Matemática Elementar I");
                        v1.addElement("Fundamentos Econômicos");
                        v1.addElement("Direito Tributário");
                        v.addElement(v2);
                        v2.addElement("Comunicação nas Organizações");
                        v2.addElement("Empreendedorismo");
                        v2.addElement("Análise de Custos");
                        v2.addElement("Fundamentos da Logística Empresarial e Cadeia de Abastecimento");
                        v2.addElement("Gestão da Qualidade em Logística");
                        v2.addElement("Gestão de Pessoas I");
                        v2.addElement("Estatística I");
                        v.addElement(v3);
                        v3.addElement("Metodologia para o Estudo de Caso");
                        v3.addElement("Gerenciamento da Cadeia de Abastecimento");
                        v3.addElement("Gestão Financeira I");
                        v3.addElement("Gestão de Compras na Área Pública e Privada");
                        v3.addElement("Matemática Financeira");
                        v3.addElement("Gestão de Operações e Logística II");
                        v3.addElement("Gestão e Controle da Informação em Logística");
                        v.addElement(v4);
                        v4.addElement("Estatística II");
                        v4.addElement("Instituições de Direito Público e Privado");
                        v4.addElement("Gestão de Projetos Logísticos");
                        v4.addElement("Planejamento Estratégico em Marketing");
                        v4.addElement("Gestão da Distribuição Física");
                        v4.addElement("Gestão de Transportes");
                        v4.addElement("Estudo de Caso em Gestão de Logística");
                    } else {
                        // Kind 0, course 14: four groups; the last holds eight subjects.
                        Vector v1 = new Vector();
                        Vector v2 = new Vector();
                        Vector v3 = new Vector();
                        Vector v4 = new Vector();
                        // Course 14, "Marketing e Vendas".
                        v.addElement(v1);
                        v1.addElement("Fundamentos Econômicos");
                        v1.addElement("Gestão de Marketing I");
                        v1.addElement("Direito Empresarial");
                        v1.addElement("Gestão Estratégica I");
                        v1.addElement("Comunicação nas Organizações");
                        v1.addElement("Gestão de Pessoas I");
                        v.addElement(v2);
                        v2.addElement("Sistemas de Informação de Marketing");
                        v2.addElement("Gestão de Operações e Logística I");
                        v2.addElement("Análise de Custos");
                        v2.addElement("Qualidade em Serviços");
                        v2.addElement("Estatística I");
                        v2.addElement("Comportamento do Consumidor");
                        v.addElement(v3);
                        v3.addElement("Pesquisa de Marketing");
                        v3.addElement("Matemática Financeira");
                        v3.addElement("Gestão de Vendas e Atendimento ao Cliente");
                        v3.addElement("Gestão de Produtos e Marcas");
                        v3.addElement("Comunicação Promocional");
                        v3.addElement("Gestão Financeira I");
                        v3.addElement("Metodologia para o Estudo de Caso");
                        v.addElement(v4);
                        v4.addElement("Planejamento Estratégico de Marketing");
                        v4.addElement("Comércio Eletrônico");
                        v4.addElement("Marketing de Relacionamento");
                        v4.addElement("Gestão da Propaganda");
                        v4.addElement("Gestão de Vendas");
                        v4.addElement("Empreendedorismo");
                        v4.addElement("Gestão de Marketing Internacional");
                        v4.addElement("Estudo de Caso em Marketing e Vendas");
                    }
                } else if (course < 16) {
                    // Kind 0, course 15: eight groups of five or six subjects, written in upper
                    // case except the final entry.
                    Vector v1 = new Vector();
                    Vector v2 = new Vector();
                    Vector v3 = new Vector();
                    Vector v4 = new Vector();
                    Vector v5 = new Vector();
                    Vector v6 = new Vector();
                    Vector v7 = new Vector();
                    Vector v8 = new Vector();
                    // Course 15, "Matemática". A case-sensitive comparison treats "FILOSOFIA" here
                    // and "Filosofia" elsewhere as different names.
                    v.addElement(v1);
                    v1.addElement("GEOMETRIA I");
                    v1.addElement("TÓPICOS DE MATEMÁTICA ELEMENTAR I");
                    v1.addElement("INFORMÁTICA APLICADA À EDUCAÇÃO");
                    v1.addElement("LEITURA E PRODUÇÃO TEXTUAL");
                    v1.addElement("HISTÓRIA DA EDUCAÇÃO");
                    v.addElement(v2);
                    v2.addElement("GEOMETRIA II");
                    v2.addElement("CÁLCULO I");
                    v2.addElement("TRIGONOMETRIA E NÚMEROS COMPLEXOS");
                    v2.addElement("CIÊNCIA E PESQUISA");
                    v2.addElement("PSICOLOGIA E EDUCAÇÃO");
                    v.addElement(v3);
                    v3.addElement("ESTATÍSTICA I");
                    v3.addElement("CÁLCULO II");
                    v3.addElement("GEOMETRIA ANALÍTICA");
                    v3.addElement("GEOMETRIA DESCRITIVA");
                    v3.addElement("DIDÁTICA I");
                    v.addElement(v4);
                    v4.addElement("FILOSOFIA");
                    v4.addElement("CÁLCULO III");
                    v4.addElement("ÁLGEBRA LINEAR");
                    v4.addElement("TÓPICOS DE MATEMÁTICA ELEMENTAR II");
                    v4.addElement("LIBRAS");
                    v4.addElement("DIDÁTICA II");
                    v.addElement(v5);
                    v5.addElement("TÓPICOS DE MATEMÁTICA ELEMENTAR III");
                    v5.addElement("FÍSICA I");
                    v5.addElement("HISTÓRIA DA MATEMÁTICA");
                    v5.addElement("SOCIOLOGIA");
                    v5.addElement("PRÁTICA DE ENSINO DE MATEMÁTICA I");
                    v5.addElement("ESTÁGIO SUPERVISIONADO EM MATEMÁTICA I");
                    v.addElement(v6);
                    v6.addElement("FÍSICA II");
                    // The repeated "NÚCLEO ORIENTADO" slots are separate entries, as in course 0,
                    // and count toward the group's size.
                    v6.addElement("NÚCLEO ORIENTADO");
                    v6.addElement("NÚCLEO ORIENTADO");
                    v6.addElement("PRÁTICA DE ENSINO DE MATEMÁTICA II");
                    v6.addElement("ESTÁGIO SUPERVISIONADO EM MATEMÁTICA II");
                    v.addElement(v7);
                    v7.addElement("INTRODUÇÃO À ANÁLISE MATEMÁTICA");
                    v7.addElement("NÚCLEO ORIENTADO");
                    v7.addElement("MÉTODOS NUMÉRICOS");
                    // Spelled with a diaeresis, another non-ASCII character that must survive the
                    // source encoding to compare equal.
                    v7.addElement("SEQÜÊNCIAS NUMÉRICAS E SÉRIES");
                    v7.addElement("ESTÁGIO SUPERVISIONADO EM MATEMÁTICA III");
                    v.addElement(v8);
                    v8.addElement("ÁLGEBRA");
                    v8.addElement("TOPOLOGIA");
                    v8.addElement("EQUAÇÕES DIFERENCIAIS");
                    v8.addElement("PRÁTICA DE ENSINO DE MATEMÁTICA III");
                    v8.addElement("ESTÁGIO SUPERVISIONADO EM MATEMÁTICA IV");
                    v8.addElement("Atividades Acadêmicas Curriculares Adicionais");
                } else if (course < 17) {
                    // Kind 0, course 16: four groups of six or seven subjects.
                    Vector v1 = new Vector();
                    Vector v2 = new Vector();
                    Vector v3 = new Vector();
                    Vector v4 = new Vector();
                    // Course 16, "Multimídia Digital".
                    v.addElement(v1);
                    v1.addElement("Introdução à Multimídia Digital");
                    v1.addElement("Empreendedorismo");
                    v1.addElement("Hipertexto");
                    v1.addElement("Leitura e Produção Textual");
                    v1.addElement("Inglês Técnico");
                    v1.addElement("Introdução ao Design Gráfico");
                    v.addElement(v2);
                    v2.addElement("Linguagem audiovisual");
                    v2.addElement("Elaboração de roteiros para Multimídia Digital");
                    v2.addElement("Design de ambientes e personagens");
                    v2.addElement("Comunicação visual para Web I");
                    v2.addElement("Gestão de projetos e de equipes I");
                    v2.addElement("Desenho de Produção");
                    v2.addElement("Desenho e animação");
                    v.addElement(v3);
                    v3.addElement("Comunicação visual para Web II");
                    v3.addElement("Gestão de projetos e de equipes II");
                    v3.addElement("Efeitos Especiais");
                    v3.addElement("Áudio digital");
                    v3.addElement("Vídeo digital");
                    v3.addElement("Produção de jogos digitais I");
                    v3.addElement("Projeto Integrador em Multimídia Digital I");
                    v.addElement(v4);
                    v4.addElement("Autoração digital");
                    v4.addElement("Produção de Jogos digitais II");
                    v4.addElement("Cinema digital");
                    v4.addElement("Tv digital");
                    v4.addElement("Fotografia digital e iluminação");
                    v4.addElement("Edição e finalização para multimídia Digital");
                    v4.addElement("Projeto Integrador em Multimídia Digital II");
                } else {
                    // Kind 0, course 17: eight groups of six or seven subjects.
                    Vector v1 = new Vector();
                    Vector v2 = new Vector();
                    Vector v3 = new Vector();
                    Vector v4 = new Vector();
                    Vector v5 = new Vector();
                    Vector v6 = new Vector();
                    Vector v7 = new Vector();
                    Vector v8 = new Vector();
                    // Course 17, "Pedagogia".
                    v.addElement(v1);
                    v1.addElement("Introdução à Pedagogia");
                    v1.addElement("História da Educação I");
                    v1.addElement("Didática I");
                    v1.addElement("Leitura e Produção Textual");
                    v1.addElement("Metodologia Científica e de Pesquisa");
                    v1.addElement("Fundamentos Filosóficos");
                    v.addElement(v2);
                    v2.addElement("História da Educação II");
                    v2.addElement("Psicologia da Educação I");
                    v2.addElement("Linguagem e Infância I");
                    v2.addElement("Currículo e Conhecimento");
                    v2.addElement("Fundamentos Sociológicos");
                    v2.addElement("Antropologia Cultural");
                    v.addElement(v3);
                    v3.addElement("Didática II");
                    v3.addElement("Linguagem e Infância II");
                    v3.addElement("Psicologia da Educação II");
                    v3.addElement("Fundamentos Filosóficos, Sociológicos e Antropológicos da Educação da Infância");
                    v3.addElement("Formação Estética");
                    v3.addElement("Fundamentos Históricos, Políticos e Legais da Educação da Infância");
                    v3.addElement("Sociologia da Educação");
                    v.addElement(v4);
                    v4.addElement("O Lúdico e a Brincadeira na Educação da Infância");
                    v4.addElement("Didática III");
                    v4.addElement("Linguagem e Infância III");
                    v4.addElement("Estágio Supervisionado em Pedagogia I");
                    v4.addElement("Organização do cotidiano na Educação Infantil");
                    v4.addElement("Fundamentos Teóricos e Metodologia da Matemática I");
                    v.addElement(v5);
                    v5.addElement("Linguagem e Infância IV");
                    v5.addElement("Fundamentos Teóricos e Metodologia da História");
                    v5.addElement("Fundamentos Teóricos e Metodologia da Geografia");
                    v5.addElement("Fundamentos Teóricos e Metodologia da Matemática II");
                    v5.addElement("Políticas Públicas em Educação");
                    v5.addElement("Estágio Supervisionado em Pedagogia II");
                    v.addElement(v6);
                    v6.addElement("Pesquisa em Educação");
                    v6.addElement("Fundamentos Teóricos e Metodologia das Ciências");
                    v6.addElement("Fundamentos Teóricos e Metodologia da Língua Portuguesa");
                    v6.addElement("Estágio Supervisionado em Pedagogia III");
                    v6.addElement("Organização e Gestão da Educação I");
                    v6.addElement("Literatura Infantil");
                    v.addElement(v7);
                    v7.addElement("Estágio Supervisionado em Pedagogia IV");
                    v7.addElement("Núcleo Orientado");
                    v7.addElement("Psicologia nas Organizações");
                    v7.addElement("Organização e Gestão da Educação II");
                    v7.addElement("Teoria e prática pedagógica em educação especial");
                    v7.addElement("Mídia, Infância e Educação");
                    v7.addElement("Educação, Exclusão e diversidade: políticas e práticas");
                    v.addElement(v8);
                    v8.addElement("Núcleo Orientado");
                    v8.addElement("Núcleo Orientado");
                    v8.addElement("Estágio supervisionado em Gestão dos Espaços Educativos Formais e não formais");
                    v8.addElement("Ética e Educação");
                    v8.addElement("Tecnologias de Informação e Comunicação na Educação");
                    v8.addElement("Projetos Educativos de Inclusão e Atendimento à Diversidade");
                    v8.addElement("Libras");
                }
            } else if (course < 19) {
                // Kind 0, course 18: six groups of six to eight entries.
                Vector v1 = new Vector();
                Vector v2 = new Vector();
                Vector v3 = new Vector();
                Vector v4 = new Vector();
                Vector v5 = new Vector();
                Vector v6 = new Vector();
                // Course 18, "Turismo".
                v.addElement(v1);
                v1.addElement("Teoria Geral do Turismo");
                v1.addElement("Leitura e Produção Textual");
                v1.addElement("Filosofia");
                v1.addElement("Gestão Estratégica I");
                v1.addElement("Patrimônio Cultural  e Turismo I");
                v1.addElement("Turismo de Esportes e Aventura");
                v.addElement(v2);
                v2.addElement("Antropologia Cultural");
                v2.addElement("Sociologia");
                v2.addElement("Contabilidade I");
                // Ends with a space, as does "Gestão Financeira I " in the next group, so neither
                // equals the forms without spaces used in other courses.
                v2.addElement("Instituições do Direito Público e Privado ");
                v2.addElement("Ciência e Pesquisa");
                v2.addElement("Agências de Viagens e Turismo");
                v2.addElement("Geografia e Turismo");
                v.addElement(v3);
                v3.addElement("Gestão de Pessoas I");
                v3.addElement("Gestão de Marketing I");
                v3.addElement("Fundamentos Econômicos");
                v3.addElement("Gestão Financeira I ");
                v3.addElement("Prestação de Serviços Personalizados");
                v3.addElement("Patrimônio Natural e Turismo");
                v3.addElement("Inglês Técnico");
                v.addElement(v4);
                v4.addElement("Higiene e Segurança do Trabalho");
                v4.addElement("Empreendedorismo");
                v4.addElement("Lazer e Animação Turística");
                v4.addElement("");
                v4.addElement("Sistema de Transportes");
                v4.addElement("Gestão de Meios de Hospedagem I");
                v4.addElement("Núcleo Orientado");
                v4.addElement("AACA");
                v.addElement(v5);
                v5.addElement("Eventos e Turismo");
                v5.addElement("Gestão de Meios de Hospedagem II");
                v5.addElement("Logística de Sinalização e Acessibilidade");
                v5.addElement("Estatística I");
                v5.addElement("Núcleo Orientado");
                // "AACA" appears twice in this group and once more in the next, each a separate
                // slot.
                v5.addElement("AACA");
                v5.addElement("AACA");
                v.addElement(v6);
                v6.addElement("Gestão de Empresas de Alimentação");
                v6.addElement("Estágio Supervisionado em Turismo");
                v6.addElement("Relações Internacionais de Mercado");
                v6.addElement("Tecnologia da Informação em Turismo e Meios de Hospedagem");
                v6.addElement("Núcleo Orientado");
                v6.addElement("AACA");
            } else if (course < 20) {
                // Kind 0, course 19: five groups; the second holds only four subjects and the
                // fourth four as well.
                Vector v1 = new Vector();
                Vector v2 = new Vector();
                Vector v3 = new Vector();
                Vector v4 = new Vector();
                Vector v5 = new Vector();
                // Course 19, "Web Design e Programação", the last kind-0 course. A course of 20 or
                // more fails this test too and gets an empty result.
                v.addElement(v1);
                v1.addElement("Leitura e produção textual");
                v1.addElement("Introdução à Internet");
                v1.addElement("Lógica de Programação I");
                v1.addElement("Introdução ao Design Gráfico");
                v1.addElement("Inglês Técnico");
                v1.addElement("Lógica de Programação II");
                v.addElement(v2);
                v2.addElement("Programação Orientada a Objeto");
                v2.addElement("Gestão de Projetos e de Equipes");
                v2.addElement("Comunicação Visual para Web");
                v2.addElement("Empreendedorismo");
                v.addElement(v3);
                v3.addElement("Hipertexto");
                v3.addElement("Bancos de dados I");
                v3.addElement("Redes de computadores I");
                v3.addElement("Desenho e animação");
                v3.addElement("Linguagens de programação I");
                v.addElement(v4);
                v4.addElement("Bancos de dados II");
                v4.addElement("Redes de computadores II");
                v4.addElement("Linguagens de programação II");
                v4.addElement("Projeto integrador Web I");
                v.addElement(v5);
                v5.addElement("Marketing e Comércio Eletrônico");
                v5.addElement("Multimídia");
                v5.addElement("Linguagens de programação III");
                v5.addElement("Relações comerciais e negociação");
                v5.addElement("Segurança em redes de dados");
                v5.addElement("Projeto integrador Web II");
            }
        } else if (course < 6) {
            // Any non-zero kind lands in this half with a course below 6, negatives included.
            // Below 3 goes down this side, and 3 to 5 take the tests after it.
            if (course < 3) {
                // True for 0 and for any negative course.
                if (course < 1) {
                    // Kind other than 0, course 0. The groups are added to v before they are
                    // filled. v holds the same vector objects, so the result matches filling them
                    // first. There are four groups, the last holding only "Monografia".
                    Vector v1 = new Vector();
                    Vector v2 = new Vector();
                    Vector v3 = new Vector();
                    Vector v4 = new Vector();
                    v.addElement(v1);
                    v.addElement(v2);
                    v.addElement(v3);
                    v.addElement(v4);
                    // Course 0, "Ciências da Educação". This name and the third entry of v3 each
                    // contain two adjacent spaces, kept as written.
                    v1.addElement("Introdução ao Curso de Ciências da Educação: formação metodológica, instrumental e de  suporte tecnológico");
                    v1.addElement("Técnicas de trabalho cooperativo e aprendizagem cooperativa em ambientes Virtuais");
                    v1.addElement("Tecnologias da informação e comunicação no ensino");
                    v2.addElement("Teoria da formação para a educação do 3° milênio");
                    v2.addElement("Teorias e modelos didáticos segundo perspectiva da investigação cognitiva");
                    v2.addElement("Métodos, estratégias e procedimentos didáticos");
                    v3.addElement("Psicologia da adolescência");
                    v3.addElement("A psicologia da dinâmica relacional no contexto escolar");
                    v3.addElement("Laboratório de análises dos processos de  aprendizagem");
                    v4.addElement("Educação comparada: MERCOSUL e UNIÃO EUROPÉIA");
                    v4.addElement("Metodologia do Ensino Superior: Concepções e perspectivas educacionais no Brasil ");
                    v4.addElement("Laboratório: a avaliação da qualidade da formação");
                    v4.addElement("Metodologia da Pesquisa");
                    v4.addElement("Monografia");
                } else if (course < 2) {
                    // Other kind, course 1: three groups of three subjects, then a group holding
                    // only "Monografia".
                    Vector v1 = new Vector();
                    Vector v2 = new Vector();
                    Vector v3 = new Vector();
                    Vector v4 = new Vector();
                    // Course 1, "Direito Público".
                    v.addElement(v1);
                    v.addElement(v2);
                    v.addElement(v3);
                    v.addElement(v4);
                    // Ends with a tab character, so it is not equal to "Direito Constitucional".
                    v1.addElement("Direito Constitucional\t");
                    v1.addElement("Direito Constitucional Aplicado");
                    v1.addElement("Direito Administrativo");
                    v2.addElement("Direito Administrativo Aplicado");
                    v2.addElement("Fazenda Pública em Juízo");
                    v2.addElement("Direito Tributário");
                    v3.addElement("Ações Coletivas e Remédios Constitucionais");
                    v3.addElement("Direito financeiro e orçamentário");
                    v3.addElement("Metodologia da Pesquisa Científica");
                    v4.addElement("Monografia");
                } else {
                    // Other kind, course 2: same three-plus-one layout.
                    Vector v1 = new Vector();
                    Vector v2 = new Vector();
                    Vector v3 = new Vector();
                    Vector v4 = new Vector();
                    // Course 2, "Educação Matemática".
                    v.addElement(v1);
                    v.addElement(v2);
                    v.addElement(v3);
                    v.addElement(v4);
                    v1.addElement("Informática e Ensino de Matemática");
                    v1.addElement("Representações gráficas");
                    v1.addElement("Criatividade e Jogos Didáticos");
                    v2.addElement("Tópicos Especiais de Matemática I");
                    v2.addElement("Tópicos Especiais de Matemática II");
                    v2.addElement("Tendências em Educação Matemática");
                    v3.addElement("Didática da Matemática");
                    v3.addElement("Resolução de Problemas");
                    v3.addElement("Metodologia da Pesquisa Científica");
                    v4.addElement("Monografia");
                }
            } else if (course < 4) {
                // Other kind, course 3: same three-plus-one layout.
                Vector v1 = new Vector();
                Vector v2 = new Vector();
                Vector v3 = new Vector();
                Vector v4 = new Vector();
                // Course 3, "Finanças Empresariais".
                v.addElement(v1);
                v.addElement(v2);
                v.addElement(v3);
                v.addElement(v4);
                v1.addElement("Estratégia Empresarial");
                v1.addElement("Planejamento Tributário");
                v1.addElement("Finanças Corporativas I");
                v2.addElement("Finanças Corporativas II");
                v2.addElement("Orçamento Empresarial");
                v2.addElement("Planejamento Estratégico de Negócio");
                v3.addElement("Mercados Financeiros");
                v3.addElement("Avaliação da Performance de Negócios");
                v3.addElement("Metodologia da Pesquisa Científica");
                v4.addElement("Monografia");
            } else if (course < 5) {
                // Other kind, course 4: same three-plus-one layout.
                Vector v1 = new Vector();
                Vector v2 = new Vector();
                Vector v3 = new Vector();
                Vector v4 = new Vector();
                // Course 4, "Gestão de Políticas Públicas".
                v.addElement(v1);
                v.addElement(v2);
                v.addElement(v3);
                v.addElement(v4);
                v1.addElement("Fundamentos Éticos, Direitos Humanos e Cidadania");
                v1.addElement("Antropologia das Organizações");
                v1.addElement("Ciência Política Contemporânea");
                v2.addElement("Aspectos Metodológicos e Conceituais das Políticas Públicas");
                v2.addElement("Gestão Administrativa e Captação de Recursosem Políticas Públicas");
                v2.addElement("Participação e Controle Social em Políticas Públicas");
                v3.addElement("Formação de competências na Gestão de Políticas Públicas");
                v3.addElement("Gestão de Projetos em Políticas Públicas");
                v3.addElement("Metodologia da Pesquisa Científica");
                v4.addElement("Monografia");
            } else {
                // Other kind, course 5: the first group holds four subjects, then three, three
                // and "Monografia".
                Vector v1 = new Vector();
                Vector v2 = new Vector();
                Vector v3 = new Vector();
                Vector v4 = new Vector();
                // Course 5, "Gestão Governamental e Responsabilidade Fiscal".
                v.addElement(v1);
                v.addElement(v2);
                v.addElement(v3);
                v.addElement(v4);
                v1.addElement("Fundamentos Constitucionais");
                v1.addElement("Orçamento Público como Instrumento de Gestão ");
                v1.addElement("Gestão de Políticas Públicas");
                v1.addElement("Contabilidade Pública como Instrumento de Controle Interno");
                v2.addElement("Gestão Financeira Municipal");
                v2.addElement("Novos Paradigmas da Administração Pública");
                v2.addElement("Responsabilidade Fiscal");
                v3.addElement("Auditoria Governamental");
                v3.addElement("Prestação de Contas");
                v3.addElement("Metodologia da Pesquisa Científica");
                v4.addElement("Monografia");
            }
        } else if (course < 9) {
            // Non-zero kind, courses 6 to 8. Courses 9 and up take the tests after this block.
            if (course < 7) {
                // Other kind, course 6: three-plus-one layout.
                Vector v1 = new Vector();
                Vector v2 = new Vector();
                Vector v3 = new Vector();
                Vector v4 = new Vector();
                // Course 6, "Gestão Integrada da Segurança Pública".
                v.addElement(v1);
                v.addElement(v2);
                v.addElement(v3);
                v.addElement(v4);
                v1.addElement("Fundamentos Éticos da Atividade de Segurança Pública e Direitos da Cidadania");
                v1.addElement("Criminologia e Segurança Pública");
                v1.addElement("Administração Pública e Direito Administrativo da Segurança Pública");
                v2.addElement("Análise Criminal e Gestão Estratégica em Segurança Pública");
                v2.addElement("Inteligência Policial, Informação e Gestão do Conhecimento na Segurança Pública");
                v2.addElement("Direito de Segurança e Relações Internacionais");
                v3.addElement("Gestão Administrativa, Financeira e Tributária em Segurança Pública");
                v3.addElement("Gestão por Competências para Segurança Pública");
                v3.addElement("Metodologia da Pesquisa Científica");
                v4.addElement("Monografia");
            } else if (course < 8) {
                // Other kind, course 7: three-plus-one layout.
                Vector v1 = new Vector();
                Vector v2 = new Vector();
                Vector v3 = new Vector();
                Vector v4 = new Vector();
                // Course 7, "Gerência de Projetos em Tecnologia da Informação".
                v.addElement(v1);
                v.addElement(v2);
                v.addElement(v3);
                v.addElement(v4);
                v1.addElement("Métodos e Práticas na Engenharia de Requisitos");
                v1.addElement("Fundamentos em  Business Process Management/Workflow");
                v1.addElement("PMP - Project Management Professionals (PMBOK)");
                v2.addElement("Gestão de Segurança");
                v2.addElement("Business Intelligence ");
                v2.addElement("Gerenciamento de Serviços de TI pelo Modelo ITIL");
                v3.addElement("Governança de TI");
                v3.addElement("Gerência de Qualidade de Software – CMMI e MPSBR");
                v3.addElement("Metodologia de Pesquisa Científica");
                v4.addElement("Monografia");
            } else {
                // Other kind, course 8: the second group holds two subjects, the others three,
                // then "Monografia".
                Vector v1 = new Vector();
                Vector v2 = new Vector();
                Vector v3 = new Vector();
                Vector v4 = new Vector();
                v.addElement(v1);
                v.addElement(v2);
                v.addElement(v3);
                v.addElement(v4);
                v1.addElement("Teoria e Metodologia da História");
                v1.addElement("Introdução ao Estudo da História Militar");
                v1.addElement("História Militar Geral I: as guerras da Idade Antiga à Idade Moderna");
                v2.addElement("História Militar Geral II: as guerras de Napoleão ao século XXI");
                v2.addElement("História Militar Brasileira I: do período colonial ao monárquico");
                v3.addElement("História Militar Brasileira II: período republicano");
                v3.addElement("Tópicos Especiais: Memórias e Representações Militares");
                v3.addElement("Metodologia da pesquisa científica");
                v4.addElement("Monografia");
            }
        } else if (course < 10) {
            // Other kind, course 9: three-plus-one layout.
            Vector v1 = new Vector();
            Vector v2 = new Vector();
            Vector v3 = new Vector();
            Vector v4 = new Vector();
            // Course 9, "Metodologia de Educação a Distância".
            v.addElement(v1);
            v.addElement(v2);
            v.addElement(v3);
            v.addElement(v4);
            v1.addElement("Fundamentos da Educação a Distância");
            v1.addElement("Tecnologias, Comunicação e Educação");
            v1.addElement("Administração e Planejamento em EaD");
            v2.addElement("Design e Projetos em EaD");
            v2.addElement("Produção de Materiais Didáticos para EaD I");
            v2.addElement("Produção de Materiais Didáticos para EaD II");
            v3.addElement("Sistema Tutorial: mediação e avaliação em EaD");
            v3.addElement("Tópicos Emergentes em EaD");
            v3.addElement("Metodologia da Pesquisa Científica");
            v4.addElement("Monografia");
        } else if (course < 11) {
            // Other kind, course 10: a single group of eleven entries ending in "Monografia".
            // Code that expects four groups from this kind gets one here.
            Vector v1 = new Vector();
            // Course 10, "Polícia Comunitária". A caller reading groups by index finds only index
            // 0, and elementAt(1) on this result throws ArrayIndexOutOfBoundsException.
            v.addElement(v1);
            v1.addElement("Como estudar a distância na ACADEMIA EXEMPLO?");
            v1.addElement("Gestão da Qualidade no Serviço Público");
            v1.addElement("Ética, Cidadania e Direitos Humanos");
            v1.addElement("Conflitos, Negociação e Tomada de Decisão na Administração Pública");
            v1.addElement("Sistema Nacional de Segurança Pública");
            v1.addElement("Inteligência - Estratégia de Segurança Pública");
            v1.addElement("Metodologia da Pesquisa");
            v1.addElement("Teoria de Polícia Comunitária");
            v1.addElement("Mobilização e Organização Comunitária");
            v1.addElement("Programas, Projetos e Parcerias em Segurança Pública");
            v1.addElement("Monografia");
        } else if (course < 12) {
            // Other kind, course 11: three-plus-one layout.
            Vector v1 = new Vector();
            Vector v2 = new Vector();
            Vector v3 = new Vector();
            Vector v4 = new Vector();
            // Course 11, "Processo Civil: tendências modernas".
            v.addElement(v1);
            v.addElement(v2);
            v.addElement(v3);
            v.addElement(v4);
            v1.addElement("Temas Fundamentais do Direito Processual Civil");
            v1.addElement("Processo de Conhecimento – aspectos destacados");
            v1.addElement("Direito Probatório, Decisão Judicial e Coisa Julgada");
            v2.addElement("Meios de Impugnação às Decisões Judiciais");
            v2.addElement("Cumprimento das Decisões e Processo de Execução");
            v2.addElement("Controle de Constitucionalidade e Processo Constitucional");
            v3.addElement("Tutelas Diferenciadas");
            v3.addElement("Processo Cautelar");
            v3.addElement("Metodologia da Pesquisa Científica");
            v4.addElement("Monografia");
        } else {
            // Other kind, course 12 or more: three-plus-one layout, with four subjects in the
            // first group.
            Vector v1 = new Vector();
            Vector v2 = new Vector();
            Vector v3 = new Vector();
            Vector v4 = new Vector();
            // Course 12, "Software Livre – Implantação e Gestão de Projetos". Courses 13, 50 or
            // any larger value return these same groups.
            v.addElement(v1);
            v.addElement(v2);
            v.addElement(v3);
            v.addElement(v4);
            v1.addElement("Legislação, Responsabilidades e Riscos no Uso de Software Livre");
            v1.addElement("Sistemas Operacionais e Aplicativos de Uso Geral");
            v1.addElement("Modelos de Negócios de Software Livre ");
            v1.addElement("Gestão de Projetos em Software Livre");
            v2.addElement("Plataformas Operacionais, de Armazenamento e Desenvolvimento");
            v2.addElement("Segurança em Software Livre");
            v2.addElement("Estratégias para Implantação de Projetos de Software Livre");
            v3.addElement("Integração e Complementação em Software Livre");
            v3.addElement("Análise de Soluções de Software Livre");
            v3.addElement("Metodologia da Pesquisa Científica");
            v4.addElement("Monografia");
        }

        // For kind 0 and a course of 20 or more, v is still empty here. For any other kind it
        // always holds at least one group.
        return v;
    }
}
