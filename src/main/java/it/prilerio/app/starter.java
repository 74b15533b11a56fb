/*
 * Static fields that carry the shop mode, identifiers and location values from one screen to
 * another; _process_globals resets each to its default.
 */
package it.prilerio.app;

// The process globals that every module shares.
public class starter {
public static int _negozio_fisico_online = 0;
public static double _latitudine_iniziale = 0;
public static double _longitudine_iniziale = 0;
public static String _id_cliente = "";
/**
 * Read as a map query by act_mappa and as a URL by act_sito.
 */
public static String _id_esercizio = "";
public static String _nome_esercizio = "";
public static String _citta_gps = "";
public static int _totale_db = 0;

public static String  _process_globals() throws Exception{
// 0 = physical shops, 1 = online shops
_negozio_fisico_online = 0;
_latitudine_iniziale = 0;
_longitudine_iniziale = 0;
_id_cliente = "";
_id_esercizio = "";
_nome_esercizio = "";
_citta_gps = "";
_totale_db = 0;
return "";
}
}
