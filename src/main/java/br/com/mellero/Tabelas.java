/*
 * Holds fixed, repeating sequences of short string codes in public static arrays, grouped into
 * families that share a name prefix and end in G1, G2 and so on. Within a family all arrays have
 * the same length. In most families each later array is the G1 array rotated by a fixed number of
 * places, so reading every member at one index gives one column of a staggered rotation. Lengths
 * differ between families, from 20 to 40 entries, so an index must be checked against the array
 * actually read. The fields are static and not final, so a change made through one of them is seen
 * by every reader in the JVM.
 */
package br.com.mellero;

/**
 * The class has only public static String array fields and no methods, so callers read entries
 * directly, as in Tabelas.TabelaCORSG1[i]. Entries use only the tokens F, M, T, N, DS and DSD, or
 * strings of decimal digits.
 */
public class Tabelas {
	
	/**
	 * Thirty entries, made of a ten-entry block repeated three times. G2 to G5 are G1 shifted
	 * right by 2, 4, 6 and 8 places, so G2[i] equals G1[(i - 2) mod 10]. At any index exactly one
	 * of the five holds "7" and one holds "19"; index 0 reads 7, F, F, F, 19.
	 */
	public static String[] TabelaCORSG1 = {"7",	"7",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F"};
	public static String[] TabelaCORSG2 = {"F",	"F",	"7",	"7",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"19",	"19",	"F",	"F",	"F",	"F"};
	public static String[] TabelaCORSG3 = {"F",	"F",	"F",	"F",	"7",	"7",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"19",	"19",	"F",	"F"};
	public static String[] TabelaCORSG4 = {"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"19",	"19"};
	public static String[] TabelaCORSG5 = {"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7"};
	
	/**
	 * Twenty-four entries, made of a twelve-entry block repeated twice. G2 is G1 shifted right by
	 * 4 and G3 is G1 shifted right by 8. G4 to G6 repeat G1 to G3 with "T" in place of "M". The F
	 * positions of G1 (4, 9, 10, 11), G2 (1, 2, 3, 8) and G3 (0, 5, 6, 7) never overlap, so at
	 * each index exactly one of G1 to G3 holds F.
	 */
	public static String[] TabelaMETROOPSOPEG1 = {"M",	"M",	"M",	"M",	"F",	"M",	"M",	"M",	"M",	"F",	"F",	"F",	"M",	"M",	"M",	"M",	"F",	"M",	"M",	"M",	"M",	"F",	"F",	"F"};
	public static String[] TabelaMETROOPSOPEG2 = {"M",	"F",	"F",	"F",	"M",	"M",	"M",	"M",	"F",	"M",	"M",	"M",	"M",	"F",	"F",	"F",	"M",	"M",	"M",	"M",	"F",	"M",	"M",	"M"};
	public static String[] TabelaMETROOPSOPEG3 = {"F",	"M",	"M",	"M",	"M",	"F",	"F",	"F",	"M",	"M",	"M",	"M",	"F",	"M",	"M",	"M",	"M",	"F",	"F",	"F",	"M",	"M",	"M",	"M"};
	public static String[] TabelaMETROOPSOPEG4 = {"T",	"T",	"T",	"T",	"F",	"T",	"T",	"T",	"T",	"F",	"F",	"F",	"T",	"T",	"T",	"T",	"F",	"T",	"T",	"T",	"T",	"F",	"F",	"F"};
	public static String[] TabelaMETROOPSOPEG5 = {"T",	"F",	"F",	"F",	"T",	"T",	"T",	"T",	"F",	"T",	"T",	"T",	"T",	"F",	"F",	"F",	"T",	"T",	"T",	"T",	"F",	"T",	"T",	"T"};
	public static String[] TabelaMETROOPSOPEG6 = {"F",	"T",	"T",	"T",	"T",	"F",	"F",	"F",	"T",	"T",	"T",	"T",	"F",	"T",	"T",	"T",	"T",	"F",	"F",	"F",	"T",	"T",	"T",	"T"};
	
	/**
	 * Twenty-five entries with no inner repeat: runs of five "19", "13", "7" and "1", each
	 * followed by F, plus one extra F at the end. G2 to G5 are G1 shifted right by 5, 10, 15 and
	 * 20, so G2[5] = G1[0] = "19" and G2[0] = G1[20] = "1".
	 */
	public static String[] TabelaCODESPUSINADEITATINGAG1 = {"19",	"19",	"19",	"19",	"19",	"F",	"13",	"13",	"13",	"13",	"13",	"F",	"7",	"7",	"7",	"7",	"7",	"F",	"1",	"1",	"1",	"1",	"1",	"F", "F"};
	public static String[] TabelaCODESPUSINADEITATINGAG2 = {"1",	"1",	"1",	"F",	"F",	"19",	"19",	"19",	"19",	"19",	"F",	"13",	"13",	"13",	"13",	"13",	"F",	"7",	"7",	"7",	"7",	"7",	"F",	"1",	"1"};
	public static String[] TabelaCODESPUSINADEITATINGAG3 = {"7",	"7",	"F",	"1",	"1",	"1",	"1",	"1",	"F",	"F",	"19",	"19",	"19",	"19",	"19",	"F",	"13",	"13",	"13",	"13",	"13",	"F",	"7",	"7",	"7"};
	public static String[] TabelaCODESPUSINADEITATINGAG4 = {"13",	"F",	"7",	"7",	"7",	"7",	"7",	"F",	"1",	"1",	"1",	"1",	"1",	"F",	"F",	"19",	"19",	"19",	"19",	"19",	"F",	"13",	"13",	"13",	"13"};
	public static String[] TabelaCODESPUSINADEITATINGAG5 = {"F",	"13",	"13",	"13",	"13",	"13",	"F",	"7",	"7",	"7",	"7",	"7",	"F",	"1",	"1",	"1",	"1",	"1",	"F",	"F",	"19",	"19",	"19",	"19",	"19"};
	
	/**
	 * Thirty entries in which runs of six "13", "19", "1" and "7" are separated either by DS or by
	 * DSD followed by DS. DS and DSD are separate tokens, so any comparison must match the whole
	 * string. Each later array starts six places further into G1: G2[i] = G1[(i + 6) mod 30], and
	 * G3, G4 and G5 use +12, +18 and +24, so G5[6] = G1[0] = "DS".
	 */
	public static String[] TabelaUSINAITATINGAEMPREITEIRAG1 = {"DS",	"13",	"13",	"13",	"13",	"13",	"13",	"DS",	"19",	"19",	"19",	"19",	"19",	"19",	"DSD",	"DS",	"1",	"1",	"1",	"1",	"1",	"1",	"DSD",	"DS",	"7",	"7",	"7",	"7",	"7",	"7"};
	public static String[] TabelaUSINAITATINGAEMPREITEIRAG2 = {"13",	"DS",	"19",	"19",	"19",	"19",	"19",	"19",	"DSD",	"DS",	"1",	"1",	"1",	"1",	"1",	"1",	"DSD",	"DS",	"7",	"7",	"7",	"7",	"7",	"7",	"DS",	"13",	"13",	"13",	"13",	"13"};
	public static String[] TabelaUSINAITATINGAEMPREITEIRAG3 = {"19",	"19",	"DSD",	"DS",	"1",	"1",	"1",	"1",	"1",	"1",	"DSD",	"DS",	"7",	"7",	"7",	"7",	"7",	"7",	"DS",	"13",	"13",	"13",	"13",	"13",	"13",	"DS",	"19",	"19",	"19",	"19"};
	public static String[] TabelaUSINAITATINGAEMPREITEIRAG4 = {"1",	"1",	"1",	"1",	"DSD",	"DS",	"7",	"7",	"7",	"7",	"7",	"7",	"DS",	"13",	"13",	"13",	"13",	"13",	"13",	"DS",	"19",	"19",	"19",	"19",	"19",	"19",	"DSD",	"DS",	"1",	"1"};
	public static String[] TabelaUSINAITATINGAEMPREITEIRAG5 = {"7",	"7",	"7",	"7",	"7",	"7",	"DS",	"13",	"13",	"13",	"13",	"13",	"13",	"DS",	"19",	"19",	"19",	"19",	"19",	"19",	"DSD",	"DS",	"1",	"1",	"1",	"1",	"1",	"1",	"DSD",	"DS"};
	
	/**
	 * Thirty-five entries with runs of two or three of each code, so the sequence does not repeat
	 * inside the array. Each later array is G1 advanced by seven: G2[i] = G1[(i + 7) mod 35], then
	 * +14, +21 and +28 for G3 to G5. For example, G2[28] wraps to G1[0] = "F".
	 */
	public static String[] TabelaTESSANTOSG1 = {"F",	"F",	"19",	"19",	"13",	"13",	"F",	"7",	"7",	"7",	"1",	"1",	"F",	"19",	"19",	"19",	"13",	"13",	"F",	"7",	"7",	"1",	"1",	"1",	"F",	"19",	"19",	"13",	"13",	"13",	"F",	"7",	"7",	"1",	"1"};
	public static String[] TabelaTESSANTOSG2 = {"7",	"7",	"7",	"1",	"1",	"F",	"19",	"19",	"19",	"13",	"13",	"F",	"7",	"7",	"1",	"1",	"1",	"F",	"19",	"19",	"13",	"13",	"13",	"F",	"7",	"7",	"1",	"1",	"F",	"F",	"19",	"19",	"13",	"13",	"F"};
	public static String[] TabelaTESSANTOSG3 = {"19",	"19",	"13",	"13",	"F",	"7",	"7",	"1",	"1",	"1",	"F",	"19",	"19",	"13",	"13",	"13",	"F",	"7",	"7",	"1",	"1",	"F",	"F",	"19",	"19",	"13",	"13",	"F",	"7",	"7",	"7",	"1",	"1",	"F",	"19"};
	public static String[] TabelaTESSANTOSG4 = {"1",	"1",	"1",	"F",	"19",	"19",	"13",	"13",	"13",	"F",	"7",	"7",	"1",	"1",	"F",	"F",	"19",	"19",	"13",	"13",	"F",	"7",	"7",	"7",	"1",	"1",	"F",	"19",	"19",	"19",	"13",	"13",	"F",	"7",	"7"};
	public static String[] TabelaTESSANTOSG5 = {"13",	"13",	"F",	"7",	"7",	"1",	"1",	"F",	"F",	"19",	"19",	"13",	"13",	"F",	"7",	"7",	"7",	"1",	"1",	"F",	"19",	"19",	"19",	"13",	"13",	"F",	"7",	"7",	"1",	"1",	"1",	"F",	"19",	"19",	"13"};
	
	/**
	 * Thirty entries, made of a fifteen-entry block repeated twice. Each array is the previous one
	 * advanced by six modulo 15: G2[i] = G1[(i + 6) mod 15], G3 uses +12, G4 uses +18 = +3 and G5
	 * uses +24 = +9. So G4[0] = G1[3] = "0".
	 */
	public static String[] TabelaANGLOCUIABALAMEGOG1 = {"7",	"F",	"F",	"0",	"19",	"19",	"13",	"7",	"7",	"F",	"0",	"0",	"19",	"13",	"13",	"7",	"F",	"F",	"0",	"19",	"19",	"13",	"7",	"7",	"F",	"0",	"0",	"19",	"13",	"13"};
	public static String[] TabelaANGLOCUIABALAMEGOG2 = {"13",	"7",	"7",	"F",	"0",	"0",	"19",	"13",	"13",	"7",	"F",	"F",	"0",	"19",	"19",	"13",	"7",	"7",	"F",	"0",	"0",	"19",	"13",	"13",	"7",	"F",	"F",	"0",	"19",	"19"};
	public static String[] TabelaANGLOCUIABALAMEGOG3 = {"19",	"13",	"13",	"7",	"F",	"F",	"0",	"19",	"19",	"13",	"7",	"7",	"F",	"0",	"0",	"19",	"13",	"13",	"7",	"F",	"F",	"0",	"19",	"19",	"13",	"7",	"7",	"F",	"0",	"0"};
	public static String[] TabelaANGLOCUIABALAMEGOG4 = {"0",	"19",	"19",	"13",	"7",	"7",	"F",	"0",	"0",	"19",	"13",	"13",	"7",	"F",	"F",	"0",	"19",	"19",	"13",	"7",	"7",	"F",	"0",	"0",	"19",	"13",	"13",	"7",	"F",	"F"};
	public static String[] TabelaANGLOCUIABALAMEGOG5 = {"F",	"0",	"0",	"19",	"13",	"13",	"7",	"F",	"F",	"0",	"19",	"19",	"13",	"7",	"7",	"F",	"0",	"0",	"19",	"13",	"13",	"7",	"F",	"F",	"0",	"19",	"19",	"13",	"7",	"7"};
	
	/**
	 * Thirty entries, made of a ten-entry block repeated three times. G2 to G5 are G1 shifted
	 * right by 2, 4, 6 and 8, so at every index the five arrays hold "6", "14" and "22" once each,
	 * plus two F. Index 0 reads F, 22, 14, 6, F.
	 */
	public static String[] TabelaFIBRIAJACAREIG1 = {"F",	"F",	"F",	"F",	"6",	"6",	"14",	"14",	"22",	"22",	"F",	"F",	"F",	"F",	"6",	"6",	"14",	"14",	"22",	"22",	"F",	"F",	"F",	"F",	"6",	"6",	"14",	"14",	"22",	"22"};
	public static String[] TabelaFIBRIAJACAREIG2 = {"22",	"22",	"F",	"F",	"F",	"F",	"6",	"6",	"14",	"14",	"22",	"22",	"F",	"F",	"F",	"F",	"6",	"6",	"14",	"14",	"22",	"22",	"F",	"F",	"F",	"F",	"6",	"6",	"14",	"14"};
	public static String[] TabelaFIBRIAJACAREIG3 = {"14",	"14",	"22",	"22",	"F",	"F",	"F",	"F",	"6",	"6",	"14",	"14",	"22",	"22",	"F",	"F",	"F",	"F",	"6",	"6",	"14",	"14",	"22",	"22",	"F",	"F",	"F",	"F",	"6",	"6"};
	public static String[] TabelaFIBRIAJACAREIG4 = {"6",	"6",	"14",	"14",	"22",	"22",	"F",	"F",	"F",	"F",	"6",	"6",	"14",	"14",	"22",	"22",	"F",	"F",	"F",	"F",	"6",	"6",	"14",	"14",	"22",	"22",	"F",	"F",	"F",	"F"};
	public static String[] TabelaFIBRIAJACAREIG5 = {"F",	"F",	"6",	"6",	"14",	"14",	"22",	"22",	"F",	"F",	"F",	"F",	"6",	"6",	"14",	"14",	"22",	"22",	"F",	"F",	"F",	"F",	"6",	"6",	"14",	"14",	"22",	"22",	"F",	"F"};
	
	/**
	 * Thirty-five entries with uneven runs. Offsets into G1 grow in steps of 14 modulo 35: G2[i] =
	 * G1[(i + 14) mod 35], G3 uses +28, G4 uses +7 (42 mod 35) and G5 uses +21 (56 mod 35). So
	 * G4[0] = G1[7] = "F" and G5[0] = G1[21] = "23".
	 */
	public static String[] TabelaBRASKEMPE7ABCG1 = {"7",	"7",	"7",	"F",	"23",	"23",	"23",	"F",	"F",	"F",	"F",	"F",	"15",	"15",	"15",	"15",	"F",	"7",	"7",	"7",	"F",	"23",	"23",	"23",	"23",	"F",	"F",	"F",	"F",	"F",	"15",	"15",	"15",	"F",	"7"};
	public static String[] TabelaBRASKEMPE7ABCG2 = {"15",	"15",	"F",	"7",	"7",	"7",	"F",	"23",	"23",	"23",	"23",	"F",	"F",	"F",	"F",	"F",	"15",	"15",	"15",	"F",	"7",	"7",	"7",	"7",	"F",	"23",	"23",	"23",	"F",	"F",	"F",	"F",	"F",	"15",	"15"};
	public static String[] TabelaBRASKEMPE7ABCG3 = {"F",	"F",	"15",	"15",	"15",	"F",	"7",	"7",	"7",	"7",	"F",	"23",	"23",	"23",	"F",	"F",	"F",	"F",	"F",	"15",	"15",	"15",	"15",	"F",	"7",	"7",	"7",	"F",	"23",	"23",	"23",	"23",	"F",	"F",	"F"};
	public static String[] TabelaBRASKEMPE7ABCG4 = {"F",	"F",	"F",	"F",	"F",	"15",	"15",	"15",	"15",	"F",	"7",	"7",	"7",	"F",	"23",	"23",	"23",	"23",	"F",	"F",	"F",	"F",	"F",	"15",	"15",	"15",	"F",	"7",	"7",	"7",	"7",	"F",	"23",	"23",	"23"};
	public static String[] TabelaBRASKEMPE7ABCG5 = {"23",	"23",	"23",	"23",	"F",	"F",	"F",	"F",	"F",	"15",	"15",	"15",	"F",	"7",	"7",	"7",	"7",	"F",	"23",	"23",	"23",	"F",	"F",	"F",	"F",	"F",	"15",	"15",	"15",	"15",	"F",	"7",	"7",	"7",	"F"};
	
	/**
	 * Twenty-four entries: six of each code, each run followed by two F. G2, G3 and G4 are G1
	 * shifted right by 6, 12 and 18, so G2[6] = G1[0] = "6". Four arrays times six places cover
	 * the whole length exactly once.
	 */
	public static String[] TabelaDPWORLDG1 = {"6",	"6",	"6",	"6",	"6",	"6",	"F",	"F",	"22",	"22",	"22",	"22",	"22",	"22",	"F",	"F",	"14",	"14",	"14",	"14",	"14",	"14",	"F",	"F"};
	public static String[] TabelaDPWORLDG2 = {"14",	"14",	"14",	"14",	"F",	"F",	"6",	"6",	"6",	"6",	"6",	"6",	"F",	"F",	"22",	"22",	"22",	"22",	"22",	"22",	"F",	"F",	"14",	"14"};
	public static String[] TabelaDPWORLDG3 = {"22",	"22",	"F",	"F",	"14",	"14",	"14",	"14",	"14",	"14",	"F",	"F",	"6",	"6",	"6",	"6",	"6",	"6",	"F",	"F",	"22",	"22",	"22",	"22"};
	public static String[] TabelaDPWORLDG4 = {"F",	"F",	"22",	"22",	"22",	"22",	"22",	"22",	"F",	"F",	"14",	"14",	"14",	"14",	"14",	"14",	"F",	"F",	"6",	"6",	"6",	"6",	"6",	"6"};
	
	/**
	 * Forty entries alternating in blocks of four. G2 is G1 rotated by four, so at every index
	 * exactly one of G1 and G2 holds "7". G3 and G4 form the same complementary pair with "19".
	 */
	public static String[] TabelaMOSAICUBERABAG1 = {"7",	"7",	"7",	"7",	"F",	"F",	"F",	"F",	"7",	"7",	"7",	"7",	"F",	"F",	"F",	"F",	"7",	"7",	"7",	"7",	"F",	"F",	"F",	"F",	"7",	"7",	"7",	"7",	"F",	"F",	"F",	"F",	"7",	"7",	"7",	"7",	"F",	"F",	"F",	"F"};
	public static String[] TabelaMOSAICUBERABAG2 = {"F",	"F",	"F",	"F",	"7",	"7",	"7",	"7",	"F",	"F",	"F",	"F",	"7",	"7",	"7",	"7",	"F",	"F",	"F",	"F",	"7",	"7",	"7",	"7",	"F",	"F",	"F",	"F",	"7",	"7",	"7",	"7",	"F",	"F",	"F",	"F",	"7",	"7",	"7",	"7"};
	public static String[] TabelaMOSAICUBERABAG3 = {"19",	"19",	"19",	"19",	"F",	"F",	"F",	"F",	"19",	"19",	"19",	"19",	"F",	"F",	"F",	"F",	"19",	"19",	"19",	"19",	"F",	"F",	"F",	"F",	"19",	"19",	"19",	"19",	"F",	"F",	"F",	"F",	"19",	"19",	"19",	"19",	"F",	"F",	"F",	"F"};
	public static String[] TabelaMOSAICUBERABAG4 = {"F",	"F",	"F",	"F",	"19",	"19",	"19",	"19",	"F",	"F",	"F",	"F",	"19",	"19",	"19",	"19",	"F",	"F",	"F",	"F",	"19",	"19",	"19",	"19",	"F",	"F",	"F",	"F",	"19",	"19",	"19",	"19",	"F",	"F",	"F",	"F",	"19",	"19",	"19",	"19"};
	
	/**
	 * Twenty-four entries: six T, two F, six M, two F, six N, two F. Each later array starts six
	 * places further on: G2[i] = G1[(i + 6) mod 24], with +12 for G3 and +18 for G4. So G2[0] =
	 * G1[6] = "F" and G4[0] = G1[18] = "N".
	 */
	public static String[] TabelaFIBERTEXG1 = {"T",	"T",	"T",	"T",	"T",	"T",	"F",	"F",	"M",	"M",	"M",	"M",	"M",	"M",	"F",	"F",	"N",	"N",	"N",	"N",	"N",	"N",	"F",	"F"};
	public static String[] TabelaFIBERTEXG2 = {"F",	"F",	"M",	"M",	"M",	"M",	"M",	"M",	"F",	"F",	"N",	"N",	"N",	"N",	"N",	"N",	"F",	"F",	"T",	"T",	"T",	"T",	"T",	"T"};
	public static String[] TabelaFIBERTEXG3 = {"M",	"M",	"F",	"F",	"N",	"N",	"N",	"N",	"N",	"N",	"F",	"F",	"T",	"T",	"T",	"T",	"T",	"T",	"F",	"F",	"M",	"M",	"M",	"M"};
	public static String[] TabelaFIBERTEXG4 = {"N",	"N",	"N",	"N",	"F",	"F",	"T",	"T",	"T",	"T",	"T",	"T",	"F",	"F",	"M",	"M",	"M",	"M",	"M",	"M",	"F",	"F",	"N",	"N"};
	
	/**
	 * Thirty-five entries with uneven runs of M, N, T and F. Each later array is the previous one
	 * shifted right by seven: G2[i] = G1[(i + 28) mod 35], then +21 for G3, +14 for G4 and +7 for
	 * G5. For example, G5[0] = G1[7] = "N".
	 */
	public static String[] TabelaRHODIASOLVAYG1 = {"F",	"M",	"M",	"M",	"F",	"N",	"N",	"N",	"F",	"F",	"T",	"T",	"T",	"T",	"F",	"N",	"N",	"F",	"F",	"F",	"F",	"T",	"T",	"T",	"F",	"M",	"M",	"M",	"M",	"F",	"F",	"N",	"N",	"F",	"F"};
	public static String[] TabelaRHODIASOLVAYG2 = {"M",	"F",	"F",	"N",	"N",	"F",	"F",	"F",	"M",	"M",	"M",	"F",	"N",	"N",	"N",	"F",	"F",	"T",	"T",	"T",	"T",	"F",	"N",	"N",	"F",	"F",	"F",	"F",	"T",	"T",	"T",	"F",	"M",	"M",	"M"};
	public static String[] TabelaRHODIASOLVAYG3 = {"T",	"T",	"T",	"F",	"M",	"M",	"M",	"M",	"F",	"F",	"N",	"N",	"F",	"F",	"F",	"M",	"M",	"M",	"F",	"N",	"N",	"N",	"F",	"F",	"T",	"T",	"T",	"T",	"F",	"N",	"N",	"F",	"F",	"F",	"F"};
	public static String[] TabelaRHODIASOLVAYG4 = {"F",	"N",	"N",	"F",	"F",	"F",	"F",	"T",	"T",	"T",	"F",	"M",	"M",	"M",	"M",	"F",	"F",	"N",	"N",	"F",	"F",	"F",	"M",	"M",	"M",	"F",	"N",	"N",	"N",	"F",	"F",	"T",	"T",	"T",	"T"};
	public static String[] TabelaRHODIASOLVAYG5 = {"N",	"F",	"F",	"T",	"T",	"T",	"T",	"F",	"N",	"N",	"F",	"F",	"F",	"F",	"T",	"T",	"T",	"F",	"M",	"M",	"M",	"M",	"F",	"F",	"N",	"N",	"F",	"F",	"F",	"M",	"M",	"M",	"F",	"N",	"N"};
	
	/**
	 * A single array with no siblings: the eight-entry block of two F followed by six T, repeated
	 * three times.
	 */
	public static String[] TabelaMIUDOABNG1 = {"F",	"F",	"T",	"T",	"T",	"T",	"T",	"T",	"F",	"F",	"T",	"T",	"T",	"T",	"T",	"T",	"F",	"F",	"T",	"T",	"T",	"T",	"T",	"T"};
	/**
	 * Thirty entries, made of a fifteen-entry block (three "19", nine F, three "7") repeated
	 * twice. G2 to G5 are G1 shifted right by 3, 6, 9 and 12, so at each index exactly one array
	 * holds "7" and one holds "19". Index 0 reads 19, 7, F, F, F.
	 */
	public static String[] TabelaCGADRAFTG1 = {"19",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"7",	"19",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"7"};
	public static String[] TabelaCGADRAFTG2 = {"7",	"7",	"7",	"19",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"7",	"19",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F"};
	public static String[] TabelaCGADRAFTG3 = {"F",	"F",	"F",	"7",	"7",	"7",	"19",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"7",	"19",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F"};
	public static String[] TabelaCGADRAFTG4 = {"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"7",	"19",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"7",	"19",	"19",	"19",	"F",	"F",	"F"};
	public static String[] TabelaCGADRAFTG5 = {"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"7",	"19",	"19",	"19",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"7",	"19",	"19",	"19"};
	
	/**
	 * Twenty entries: the four-entry block 8, 20, F, F repeated five times. G2, G3 and G4 are G1
	 * shifted right by 2, 3 and 1 respectively, not in member order. Each index still holds one
	 * "8", one "20" and two F; index 0 reads 8, F, 20, F.
	 */
	public static String[] TabelaBOMBEIROCIVILG1 = {"8",	"20",	"F",	"F",	"8",	"20",	"F",	"F",	"8",	"20",	"F",	"F",	"8",	"20",	"F",	"F",	"8",	"20",	"F",	"F"};
	public static String[] TabelaBOMBEIROCIVILG2 = {"F",	"F",	"8",	"20",	"F",	"F",	"8",	"20",	"F",	"F",	"8",	"20",	"F",	"F",	"8",	"20",	"F",	"F",	"8",	"20"};
	public static String[] TabelaBOMBEIROCIVILG3 = {"20",	"F",	"F",	"8",	"20",	"F",	"F",	"8",	"20",	"F",	"F",	"8",	"20",	"F",	"F",	"8",	"20",	"F",	"F",	"8"};
	public static String[] TabelaBOMBEIROCIVILG4 = {"F",	"8",	"20",	"F",	"F",	"8",	"20",	"F",	"F",	"8",	"20",	"F",	"F",	"8",	"20",	"F",	"F",	"8",	"20",	"F"};
	
	/**
	 * Twenty-eight entries with uneven runs of "0", "8", "16" and F. Each later array starts seven
	 * places further into G1: G2[i] = G1[(i + 7) mod 28], with +14 for G3 and +21 for G4. So G3[0]
	 * = G1[14] = "8".
	 */
	public static String[] TabelaGERDAUACOMINASG1 = {"0",	"0",	"0",	"F",	"8",	"8",	"16",	"16",	"16",	"F",	"0",	"0",	"F",	"8",	"8",	"8",	"16",	"16",	"F",	"0",	"0",	"F",	"F",	"8",	"8",	"16",	"16",	"F"};
	public static String[] TabelaGERDAUACOMINASG2 = {"16",	"16",	"F",	"0",	"0",	"F",	"8",	"8",	"8",	"16",	"16",	"F",	"0",	"0",	"F",	"F",	"8",	"8",	"16",	"16",	"F",	"0",	"0",	"0",	"F",	"8",	"8",	"16"};
	public static String[] TabelaGERDAUACOMINASG3 = {"8",	"8",	"16",	"16",	"F",	"0",	"0",	"F",	"F",	"8",	"8",	"16",	"16",	"F",	"0",	"0",	"0",	"F",	"8",	"8",	"16",	"16",	"16",	"F",	"0",	"0",	"F",	"8"};
	public static String[] TabelaGERDAUACOMINASG4 = {"F",	"F",	"8",	"8",	"16",	"16",	"F",	"0",	"0",	"0",	"F",	"8",	"8",	"16",	"16",	"16",	"F",	"0",	"0",	"F",	"8",	"8",	"8",	"16",	"16",	"F",	"0",	"0"};
	
	/**
	 * Thirty-five entries with runs of seven of each number code. The "15" run is split across the
	 * end and the start of the array (indices 30 to 34 and 0 to 1). Offsets into G1 are not in
	 * member order: G2 uses +14, G3 +7, G4 +21 and G5 +28, all modulo 35. So G3[11] = G1[18] =
	 * "7".
	 */
	public static String[] TabelaOXITENOMAUAG1 = {"15",	"15",	"F",	"F",	"F",	"F",	"23",	"23",	"23",	"23",	"23",	"23",	"23",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"7",	"7",	"7",	"7",	"7",	"F",	"F",	"F",	"F",	"F",	"15",	"15",	"15",	"15",	"15"};
	public static String[] TabelaOXITENOMAUAG2 = {"F",	"F",	"F",	"F",	"7",	"7",	"7",	"7",	"7",	"7",	"7",	"F",	"F",	"F",	"F",	"F",	"15",	"15",	"15",	"15",	"15",	"15",	"15",	"F",	"F",	"F",	"F",	"23",	"23",	"23",	"23",	"23",	"23",	"23",	"F"};
	public static String[] TabelaOXITENOMAUAG3 = {"23",	"23",	"23",	"23",	"23",	"23",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"7",	"7",	"7",	"7",	"7",	"F",	"F",	"F",	"F",	"F",	"15",	"15",	"15",	"15",	"15",	"15",	"15",	"F",	"F",	"F",	"F",	"23"};
	public static String[] TabelaOXITENOMAUAG4 = {"7",	"7",	"7",	"7",	"F",	"F",	"F",	"F",	"F",	"15",	"15",	"15",	"15",	"15",	"15",	"15",	"F",	"F",	"F",	"F",	"23",	"23",	"23",	"23",	"23",	"23",	"23",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"7"};
	public static String[] TabelaOXITENOMAUAG5 = {"F",	"F",	"15",	"15",	"15",	"15",	"15",	"15",	"15",	"F",	"F",	"F",	"F",	"23",	"23",	"23",	"23",	"23",	"23",	"23",	"F",	"F",	"F",	"F",	"F",	"7",	"7",	"7",	"7",	"7",	"7",	"7",	"F",	"F",	"F"};

	/**
	 * Twenty-four entries; the "0" run wraps from index 20 round to index 1. Offsets into G1 are
	 * +12 for G2, +18 for G3 and +6 for G4, all modulo 24. For example, G2[0] = G1[12] = "16" and
	 * G4[0] = G1[6] = "7".
	 */
	public static String[] TabelaCBMMLIGASESPECIAISG1 = {"0",	"0",	"F",	"F",	"F",	"7",	"7",	"7",	"7",	"7",	"7",	"F",	"16",	"16",	"16",	"16",	"16",	"16",	"F",	"F",	"0",	"0",	"0",	"0"};
	public static String[] TabelaCBMMLIGASESPECIAISG2 = {"16",	"16",	"16",	"16",	"16",	"16",	"F",	"F",	"0",	"0",	"0",	"0",	"0",	"0",	"F",	"F",	"F",	"7",	"7",	"7",	"7",	"7",	"7",	"F"};
	public static String[] TabelaCBMMLIGASESPECIAISG3 = {"F",	"F",	"0",	"0",	"0",	"0",	"0",	"0",	"F",	"F",	"F",	"7",	"7",	"7",	"7",	"7",	"7",	"F",	"16",	"16",	"16",	"16",	"16",	"16"};
	public static String[] TabelaCBMMLIGASESPECIAISG4 = {"7",	"7",	"7",	"7",	"7",	"F",	"16",	"16",	"16",	"16",	"16",	"16",	"F",	"F",	"0",	"0",	"0",	"0",	"0",	"0",	"F",	"F",	"F",	"7"};

	/**
	 * Thirty entries, made of a fifteen-entry block (three "8", three "20", nine F) repeated
	 * twice. G2 to G5 are G1 shifted right by 3, 6, 9 and 12, so each index has one "8" and one
	 * "20". Index 3 reads 20, 8, F, F, F.
	 */
	public static String[] TabelaUTGCAG1 = {"8",	"8",	"8",	"20",	"20",	"20",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"8",	"8",	"8",	"20",	"20",	"20",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F"};
	public static String[] TabelaUTGCAG2 = {"F",	"F",	"F",	"8",	"8",	"8",	"20",	"20",	"20",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"8",	"8",	"8",	"20",	"20",	"20",	"F",	"F",	"F",	"F",	"F",	"F"};
	public static String[] TabelaUTGCAG3 = {"F",	"F",	"F",	"F",	"F",	"F",	"8",	"8",	"8",	"20",	"20",	"20",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"8",	"8",	"8",	"20",	"20",	"20",	"F",	"F",	"F"};
	public static String[] TabelaUTGCAG4 = {"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"8",	"8",	"8",	"20",	"20",	"20",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"8",	"8",	"8",	"20",	"20",	"20"};
	public static String[] TabelaUTGCAG5 = {"20",	"20",	"20",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"8",	"8",	"8",	"20",	"20",	"20",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"F",	"8",	"8",	"8"};
	
	/**
	 * Twenty-four entries: an eight-entry cycle of four F, two M and two N, repeated three times.
	 * G3, G4 and G2 are G1 advanced by 2, 4 and 6 places modulo 8. These cover every even offset,
	 * so each index has one M, one N and two F; index 0 reads N, M, F, F.
	 */
	public static String[] TabelaSANCOLSUZANOG1 = {"N",	"F",	"F",	"F",	"F",	"M",	"M",	"N",	"N",	"F",	"F",	"F",	"F",	"M",	"M",	"N",	"N",	"F",	"F",	"F",	"F",	"M",	"M",	"N"};
	public static String[] TabelaSANCOLSUZANOG2 = {"M",	"N",	"N",	"F",	"F",	"F",	"F",	"M",	"M",	"N",	"N",	"F",	"F",	"F",	"F",	"M",	"M",	"N",	"N",	"F",	"F",	"F",	"F",	"M"};
	public static String[] TabelaSANCOLSUZANOG3 = {"F",	"F",	"F",	"M",	"M",	"N",	"N",	"F",	"F",	"F",	"F",	"M",	"M",	"N",	"N",	"F",	"F",	"F",	"F",	"M",	"M",	"N",	"N",	"F"};
	public static String[] TabelaSANCOLSUZANOG4 = {"F",	"M",	"M",	"N",	"N",	"F",	"F",	"F",	"F",	"M",	"M",	"N",	"N",	"F",	"F",	"F",	"F",	"M",	"M",	"N",	"N",	"F",	"F",	"F"};
	
	/**
	 * Same run lengths and shifts as the DPWORLD family: six of a code then two F, with G2 to G4
	 * shifted right by 6, 12 and 18. The order differs: G1 here runs 6, 14, 22, where DPWORLD runs
	 * 6, 22, 14.
	 */
	public static String[] TabelaOPERACAOCOMBOIOG1 = {"6",	"6",	"6",	"6",	"6",	"6",	"F",	"F",	"14",	"14",	"14",	"14",	"14",	"14",	"F",	"F",	"22",	"22",	"22",	"22",	"22",	"22",	"F",	"F"};
	public static String[] TabelaOPERACAOCOMBOIOG2 = {"22",	"22",	"22",	"22",	"F",	"F",	"6",	"6",	"6",	"6",	"6",	"6",	"F",	"F",	"14",	"14",	"14",	"14",	"14",	"14",	"F",	"F",	"22",	"22"};
	public static String[] TabelaOPERACAOCOMBOIOG3 = {"14",	"14",	"F",	"F",	"22",	"22",	"22",	"22",	"22",	"22",	"F",	"F",	"6",	"6",	"6",	"6",	"6",	"6",	"F",	"F",	"14",	"14",	"14",	"14"};
	public static String[] TabelaOPERACAOCOMBOIOG4 = {"F",	"F",	"14",	"14",	"14",	"14",	"14",	"14",	"F",	"F",	"22",	"22",	"22",	"22",	"22",	"22",	"F",	"F",	"6",	"6",	"6",	"6",	"6",	"6"};
	
	/**
	 * Twenty-eight entries in four seven-entry blocks, each block a rotation of the letters M, T,
	 * N and F. G3, G4 and G2 are G1 advanced by 7, 14 and 21, so at any index they pick the four
	 * blocks at the same position. As a result every index holds M, T, N and F once each; index 0
	 * reads M, T, F, N.
	 */
	public static String[] TabelaPRISMAG1 = {"M",	"M",	"T",	"T",	"T",	"N",	"N",	"F",	"F",	"M",	"M",	"M",	"T",	"T",	"N",	"N",	"F",	"F",	"F",	"M",	"M",	"T",	"T",	"N",	"N",	"N",	"F",	"F"};
	public static String[] TabelaPRISMAG2 = {"T",	"T",	"N",	"N",	"N",	"F",	"F",	"M",	"M",	"T",	"T",	"T",	"N",	"N",	"F",	"F",	"M",	"M",	"M",	"T",	"T",	"N",	"N",	"F",	"F",	"F",	"M",	"M"};
	public static String[] TabelaPRISMAG3 = {"F",	"F",	"M",	"M",	"M",	"T",	"T",	"N",	"N",	"F",	"F",	"F",	"M",	"M",	"T",	"T",	"N",	"N",	"N",	"F",	"F",	"M",	"M",	"T",	"T",	"T",	"N",	"N"};
	public static String[] TabelaPRISMAG4 = {"N",	"N",	"F",	"F",	"F",	"M",	"M",	"T",	"T",	"N",	"N",	"N",	"F",	"F",	"M",	"M",	"T",	"T",	"T",	"N",	"N",	"F",	"F",	"M",	"M",	"M",	"T",	"T"};
	
	/**
	 * Thirty entries: the ten-entry block 0, 0, 8, 8, 16, 16 followed by four F, repeated three
	 * times. G2 to G5 are G1 shifted right by 2, 4, 8 and 6, so each index has one "0", one "8",
	 * one "16" and two F. Index 0 reads 0, F, F, 8, 16.
	 */
	public static String[] TabelaSUZANOTRESLAGOASG1 = {"0",	"0",	"8",	"8",	"16",	"16",	"F",	"F",	"F",	"F",	"0",	"0",	"8",	"8",	"16",	"16",	"F",	"F",	"F",	"F",	"0",	"0",	"8",	"8",	"16",	"16",	"F",	"F",	"F",	"F"};
	public static String[] TabelaSUZANOTRESLAGOASG2 = {"F",	"F",	"0",	"0",	"8",	"8",	"16",	"16",	"F",	"F",	"F",	"F",	"0",	"0",	"8",	"8",	"16",	"16",	"F",	"F",	"F",	"F",	"0",	"0",	"8",	"8",	"16",	"16",	"F",	"F"};
	public static String[] TabelaSUZANOTRESLAGOASG3 = {"F",	"F",	"F",	"F",	"0",	"0",	"8",	"8",	"16",	"16",	"F",	"F",	"F",	"F",	"0",	"0",	"8",	"8",	"16",	"16",	"F",	"F",	"F",	"F",	"0",	"0",	"8",	"8",	"16",	"16"};
	public static String[] TabelaSUZANOTRESLAGOASG4 = {"8",	"8",	"16",	"16",	"F",	"F",	"F",	"F",	"0",	"0",	"8",	"8",	"16",	"16",	"F",	"F",	"F",	"F",	"0",	"0",	"8",	"8",	"16",	"16",	"F",	"F",	"F",	"F",	"0",	"0"};
	public static String[] TabelaSUZANOTRESLAGOASG5 = {"16",	"16",	"F",	"F",	"F",	"F",	"0",	"0",	"8",	"8",	"16",	"16",	"F",	"F",	"F",	"F",	"0",	"0",	"8",	"8",	"16",	"16",	"F",	"F",	"F",	"F",	"0",	"0",	"8",	"8"};
	
}
