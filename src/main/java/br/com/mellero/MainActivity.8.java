package br.com.mellero;
import android.annotation.SuppressLint;
import android.widget.TextView;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import unnamed.ShiftTableAdapter;
import unnamed.AppDialog;
import unnamed.ActivityCallback;
import unnamed.BaseActivity;

/**
 * Activity that works out whether the current shift-table date is a public holiday for the country
 * code in tC, and checks that date against the dMin..dMax range.
 */
public class MainActivity extends BaseActivity implements ActivityCallback {
	public ShiftTableAdapter aA;
	public TextView displayT;
	public AppDialog aAD;
	public boolean v = true;
	public int cc = 1,CM = 3, errorCount = 0;
	public String tC = "BR";
	public String tL = "pt-BR";
	public int tY = 0;
	/**
	 * Holds the date being checked. computeHoliday reads it in dot-separated form and then
	 * rewrites it through convertDateFormat, so its format changes after that call.
	 */
	public String currentDateT = "14.12.2015";
	/**
	 * dejanu is set by validateDate: defaultDate when the current date is inside the range,
	 * otherwise the fixed 01/01/2005.
	 */
	public String dejanu = "01/01/2005", defaultDate = "01/01/2005";
	/**
	 * Column headers: date, weekday, then six shift groups G1 to G6.
	 */
	public final String[] sN = {"Data", "Dia", "G1", "G2", "G3", "G4", "G5", "G6"};
	public Date dMin, dMax;
	public Date current;
	public String[] ss;
	public String[] df;

	/**
	 * Finds the holiday that falls on currentDateT for the country in tC and passes its name to
	 * saveHoliday. In each country the first matching branch wins, so at most one name is saved
	 * per call. The last two steps, converting currentDateT and calling savePreferences, run even
	 * when either try block throws.
	 */
	public final void computeHoliday() {
		try {
			@SuppressLint("SimpleDateFormat")
			final SimpleDateFormat simpleDateTFormat = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());

			// The language tag picks the field order: day-first for pt-BR, month-first for
			// anything else. Only the year is read from the result.
			final DateFormat format2;
			if (this.tL.equalsIgnoreCase("pt-BR")) {
				format2 = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
			} else {
				format2 = new SimpleDateFormat("MM.dd.yy", Locale.getDefault());
			}
			// Non-lenient parsing makes an invalid date such as 31.02 throw instead of rolling
			// over. The exception is only printed, and tY then keeps its previous value, which is
			// 0 on first use.
			format2.setLenient(false);
			// The four-digit year feeds the Easter computation below. With the default
			// "14.12.2015", tY becomes 2015.
			tY = Integer.parseInt((String) android.text.format.DateFormat.format("yyyy",  format2.parse(currentDateT)));
			} catch (Exception e1) { e1.printStackTrace(); } try {if (tC.equalsIgnoreCase("BR") || tC.equalsIgnoreCase("PT")) {
				// Easter Sunday of the year (Gregorian computus), built as day.month.year
				final int tyyy = tY; final int a = tyyy % 19; final int b = tyyy / 100; final int c = tyyy % 100;	final int d = b / 4;
				// Worked example for 2015: a=1, b=20, c=15, d=5, e=0, f=1, g=6, h=13.
				final int e = b % 4;				final int f = (b + 8) / 25; final int g = (b - f + 1) / 3; final int h = (19 * a + b - d - g + 15) % 30;
				final int i = c / 4;				final int k = c % 4;
				// For 2015, i=3 and k=3, which gives l=1 and m=0.
				final int l = (32 + 2 * e + 2 * i - h - k) % 7;				final int m = (a + 11 * h + 22 * l) / 451;
				// dayO encodes month*31 + (day-1). For 2015, dayO=128, so the month is 4 and the
				// day is 5, which is April 5. Month and day come out without leading zeros.
				final int dayO = h + l - (7 * m) + 114;				final int f3month = dayO/31;				final int f3day = (dayO % 31) + 1;
				// Built as day.month.year, for example "5.4.2015". Every movable feast below is an
				// offset from this string.
				final String F3 = "".concat(String.valueOf(f3day)).concat(".").concat(String.valueOf(f3month)).concat(".").concat(String.valueOf(tY));
				// Offsets from Easter Sunday: 0 is Easter itself, and -47 and -48 are the two
				// Carnival days.
				final String dateStringF3 = shiftDate(0, F3);final String dateStringF2 = shiftDate(-47, F3);final String dateStringF1 = shiftDate(-48, F3);
				// -46 is Ash Wednesday, +60 is Corpus Christi, and -2 is Good Friday.
				final String dateStringF3Sunday = shiftDate(-46, F3);final String dateStringCorpus = shiftDate(60, F3);final String dateStringGoodFriday = shiftDate(-2, F3);

				// Brazil and Portugal share the Easter-based dates computed above. No other
				// country uses them.
				if (tC.equalsIgnoreCase("BR")) {
					// keyWithIndex builds each fixed date from a "dd.MM." prefix, so these
					// comparisons match the same string form as currentDateT.
					final String confrapHoly = keyWithIndex("01.01."); final String tiraHoly = keyWithIndex("21.04."); final String maiHoly = keyWithIndex("01.05.");
					final String indpHoly = keyWithIndex("07.09."); final String aparHoly = keyWithIndex("12.10."); final String deadHoly = keyWithIndex("02.11.");
					final String prolRHoly = keyWithIndex("15.11."); final String ChrisHoly = keyWithIndex("25.12."); final String BlackHoly = keyWithIndex("20.11.");

					// Every comparison ignores case and must match the whole string exactly. A
					// date written in any other form simply finds no holiday.
					if (dateStringF3.equalsIgnoreCase(currentDateT)) {
						saveHoliday("Domingo de P\u00E1scoa");
					} else if (dateStringF2.equalsIgnoreCase(currentDateT) || dateStringF1.equalsIgnoreCase(currentDateT)) {
						saveHoliday("Carnaval");
					} else if (dateStringCorpus.equalsIgnoreCase(currentDateT)) {
						saveHoliday("Corpus Christi");
					} else if (dateStringGoodFriday.equalsIgnoreCase(currentDateT)) {
						saveHoliday("Sexta-feira da Paix\u00E3o");
					} else if (confrapHoly.equalsIgnoreCase(currentDateT)) {
						saveHoliday("Ano Novo");
					} else if (tiraHoly.equalsIgnoreCase(currentDateT)) {
						saveHoliday("Tiradentes");
					} else if (maiHoly.equalsIgnoreCase(currentDateT)) {
						saveHoliday("Dia do Trabalho");
					} else if (indpHoly.equalsIgnoreCase(currentDateT)) {
						saveHoliday("Independ\u00eancia do Brasil");
					} else if (aparHoly.equalsIgnoreCase(currentDateT)) {
						saveHoliday("Nossa Senhora Aparecida");
					} else if (deadHoly.equalsIgnoreCase(currentDateT)) {
						saveHoliday("Finados");
					} else if (prolRHoly.equalsIgnoreCase(currentDateT)) {
						saveHoliday("Proclama\u00E7\u00E3o da Rep\u00FAblica");
					} else if (ChrisHoly.equalsIgnoreCase(currentDateT)) {
						saveHoliday("Natal");
					} else if (BlackHoly.equalsIgnoreCase(currentDateT)) {
						saveHoliday("Dia da Consci\u00EAncia Negra");
					} else if (dateStringF3Sunday.equalsIgnoreCase(currentDateT)) {
						saveHoliday("Quarta-feira de Cinzas");
					}
				} else if (tC.equalsIgnoreCase("PT")) {
					// The Portugal list has no Ash Wednesday check. 01.12 is tested after 08.12,
					// but since the two dates differ the order does not change the result.
					final String confrapHoly = keyWithIndex("01.01."); final String libertyHoly = keyWithIndex("25.04."); final String maiHoly = keyWithIndex("01.05.");final String fiestnHoly = keyWithIndex("10.06.");
					final String ASSUMPTHoly = keyWithIndex("15.08."); final String paHoly = keyWithIndex("05.10."); final String niversHoly = keyWithIndex("01.11.");
					final String INDPHOLY = keyWithIndex("01.12.");final String nHoly = keyWithIndex("08.12.");final String ChrisHoly = keyWithIndex("25.12.");
					if (dateStringF3.equalsIgnoreCase(currentDateT)) {saveHoliday("P\u00e1scoa");}
					else if (dateStringF2.equalsIgnoreCase(currentDateT)) {saveHoliday("Carnaval");}
					else if (dateStringCorpus.equalsIgnoreCase(currentDateT)) {saveHoliday("Corpo de Deus");}
					else if (dateStringGoodFriday.equalsIgnoreCase(currentDateT)) {saveHoliday("Sexta-feira Santa");}
					else if (confrapHoly.equalsIgnoreCase(currentDateT)) {saveHoliday("Ano Novo");}
					else if (libertyHoly.equalsIgnoreCase(currentDateT)) {saveHoliday("Dia da Liberdade");}
					else if (maiHoly.equalsIgnoreCase(currentDateT)) {saveHoliday("Dia do Trabalhador");}
					else if (fiestnHoly.equalsIgnoreCase(currentDateT)) {saveHoliday("Dia de Portugal, de Cam\u00f5es e das Comunidades Portuguesas");}
					else if (ASSUMPTHoly.equalsIgnoreCase(currentDateT)) {saveHoliday("Assun\u00e7\u00e3o de Nossa Senhora");}
					else if (paHoly.equalsIgnoreCase(currentDateT)) {saveHoliday("Implanta\u00e7\u00e3o da Rep\u00fablica");}
					else if (niversHoly.equalsIgnoreCase(currentDateT)) {saveHoliday("Todos os Santos");}
					else if (nHoly.equalsIgnoreCase(currentDateT)) {saveHoliday("Imaculada Concei\u00e7\u00e3o");}
					else if (INDPHOLY.equalsIgnoreCase(currentDateT)) {saveHoliday("Restaura\u00e7\u00e3o da Independ\u00eancia");}
					else if (ChrisHoly.equalsIgnoreCase(currentDateT)) {	saveHoliday("Natal");}}
			} else if (tC.equalsIgnoreCase("US")) {
				// The United States list uses only fixed dates. Labor Day and Thanksgiving are
				// tied here to 05.09 and 24.11 rather than computed from weekdays.
				final String UsHo = keyWithIndex("01.01."); final String InYay = keyWithIndex("04.07."); final String gardens = keyWithIndex("05.09.");
				final String BirthHoliday = keyWithIndex("24.11."); final String waveHoliday = keyWithIndex("25.12.");
				if (UsHo.equalsIgnoreCase(currentDateT)) {saveHoliday("New Year's Day");}
				else if (InYay.equalsIgnoreCase(currentDateT)) {saveHoliday("Independence Day");}
				else if (gardens.equalsIgnoreCase(currentDateT)) {saveHoliday("Labor Day");} else if (BirthHoliday.equalsIgnoreCase(currentDateT)) {
				saveHoliday("Thanksgiving");
			} else if (waveHoliday.equalsIgnoreCase(currentDateT)) {	saveHoliday("Christmas Day");} }
			else if (tC.equalsIgnoreCase("DE")) {
				final String confrapHoly = keyWithIndex("01.01."); final String caramelos = keyWithIndex("06.01.");	final String curried = keyWithIndex("01.05.");
				final String ayTag = keyWithIndex("03.10.");	final String alleHeilige = keyWithIndex("01.11.");
				final String weihtag = keyWithIndex("25.12."); final String zwetun = keyWithIndex("26.12.");
				if (confrapHoly.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Neujahrstag");}
				else if (caramelos.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Heilige Drei K\u00f6nige");
				}
				else if (curried.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Tag der Arbeit");
				}
				else if (ayTag.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Tag der Deutschen Einheit");
				}
				else if (alleHeilige.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Allerheiligen");
				} else if (weihtag.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Weihnachtstag");
				} else if (zwetun.equalsIgnoreCase(currentDateT)) {	saveHoliday("Zweiter Weihnachtsfeiertag");} }
			else if (tC.equalsIgnoreCase("IT")) {
				final String confrapHoly = keyWithIndex("01.01.");
				final String caramelos = keyWithIndex("06.01.");
				final String liberation = keyWithIndex("25.04.");
				final String curried = keyWithIndex("01.05.");
				final String festality = keyWithIndex("02.06.");
				final String medash = keyWithIndex("15.08.");
				final String alleHeilige = keyWithIndex("01.11.");
				final String imacollate = keyWithIndex("08.12.");
				final String weihtag = keyWithIndex("25.12.");
				final String zwetun = keyWithIndex("26.12.");

				if (confrapHoly.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Capodanno");
				}
				else if (caramelos.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Epifania");
				}
				else if (liberation.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Anniversario della Liberazione");
				}
				else if (curried.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Festa del Lavoro (Festa dei Lavoratori)");
				}
				else if (festality.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Festa della Repubblica");
				}
				else if (medash.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Ferragosto and Assunzione");
				}
				else if (alleHeilige.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Tutti i santi (Ognissanti)");
				} else if (imacollate.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Immacolata Concezione");
				} else if (weihtag.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Natale");
				} else if (zwetun.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Santo Stefano");
				}
			}
			else if (tC.equalsIgnoreCase("RU")) {
				// Days 02.01 to 06.01 all save the same name, so each of these dates records the
				// same entry.
				final String confrapHoly = keyWithIndex("01.01.");
				final String caramelos = keyWithIndex("02.01.");
				final String liberation = keyWithIndex("03.01.");
				final String curried = keyWithIndex("04.01.");
				final String festality = keyWithIndex("05.01.");
				final String medash = keyWithIndex("06.01.");
				final String alleHeilige = keyWithIndex("07.01.");
				final String imacollate = keyWithIndex("08.01.");
				final String weihtag = keyWithIndex("23.02.");
				final String zwetun = keyWithIndex("08.03.");
				final String radio = keyWithIndex("01.05.");
				final String awL = keyWithIndex("09.05.");
				final String medal = keyWithIndex("12.06.");
				final String yedinstvo = keyWithIndex("04.11.");

				if (confrapHoly.equalsIgnoreCase(currentDateT)) {
					saveHoliday("\u041D\u043E\u0432\u044B\u0439 \u0433\u043E\u0434");
				}
				else if (caramelos.equalsIgnoreCase(currentDateT)) {
					saveHoliday("\u041D\u043E\u0432\u043E\u0433\u043E\u0434\u043D\u0438\u0435 \u043A\u0430\u043D\u0438\u043A\u0443\u043B\u044B");
				}
				else if (liberation.equalsIgnoreCase(currentDateT)) {
					saveHoliday("\u041D\u043E\u0432\u043E\u0433\u043E\u0434\u043D\u0438\u0435 \u043A\u0430\u043D\u0438\u043A\u0443\u043B\u044B");
				}
				else if (curried.equalsIgnoreCase(currentDateT)) {
					saveHoliday("\u041D\u043E\u0432\u043E\u0433\u043E\u0434\u043D\u0438\u0435 \u043A\u0430\u043D\u0438\u043A\u0443\u043B\u044B");
				}
				else if (festality.equalsIgnoreCase(currentDateT)) {
					saveHoliday("\u041D\u043E\u0432\u043E\u0433\u043E\u0434\u043D\u0438\u0435 \u043A\u0430\u043D\u0438\u043A\u0443\u043B\u044B");
				}
				else if (medash.equalsIgnoreCase(currentDateT)) {
					saveHoliday("\u041D\u043E\u0432\u043E\u0433\u043E\u0434\u043D\u0438\u0435 \u043A\u0430\u043D\u0438\u043A\u0443\u043B\u044B");
				}
				else if (alleHeilige.equalsIgnoreCase(currentDateT)) {
					saveHoliday("\u0420\u043E\u0436\u0434\u0435\u0441\u0442\u0432\u043E \u0425\u0440\u0438\u0441\u0442\u043E\u0432\u043E");
				}
				else if (imacollate.equalsIgnoreCase(currentDateT)) {
					saveHoliday("\u041F\u0440\u0430\u0437\u0434\u043D\u0438\u043A");
				}
				else if (weihtag.equalsIgnoreCase(currentDateT)) {
					saveHoliday("\u0414\u0435\u043D\u044C \u0437\u0430\u0449\u0438\u0442\u043D\u0438\u043A\u0430 \u041E\u0442\u0435\u0447\u0435\u0441\u0442\u0432\u0430");
				}
				else if (zwetun.equalsIgnoreCase(currentDateT)) {
					saveHoliday("\u0412\u043E\u0441\u044C\u043C\u043E\u0435 \u043C\u0430\u0440\u0442\u0430");
				}
				else if (radio.equalsIgnoreCase(currentDateT)) {
					saveHoliday("\u041F\u0440\u0430\u0437\u0434\u043D\u0438\u043A \u0412\u0435\u0441\u043D\u044B \u0438 \u0422\u0440\u0443\u0434\u0430");
				}
				else if (awL.equalsIgnoreCase(currentDateT)) {
					saveHoliday("\u0414\u0435\u043D\u044C \u041F\u043E\u0431\u0435\u0434\u044B");
				}
				else if (medal.equalsIgnoreCase(currentDateT)) {
					saveHoliday("\u0414\u0435\u043D\u044C \u0420\u043E\u0441\u0441\u0438\u0438");
				}
				else if (yedinstvo.equalsIgnoreCase(currentDateT)) {
					saveHoliday("\u0414\u0435\u043D\u044C \u043D\u0430\u0440\u043E\u0434\u043D\u043E\u0433\u043E \u0435\u0434\u0438\u043D\u0441\u0442\u0432\u0430");
				}
			}
			else if (tC.equalsIgnoreCase("IN")) {
				final String recHoliday = keyWithIndex("26.01.");
				final String confrapHoly = keyWithIndex("01.01.");
				final String groovyDay = keyWithIndex("15.08.");
				final String jay = keyWithIndex("02.10.");
				final String christmasEve = keyWithIndex("24.12.");
				final String ChrisHoly = keyWithIndex("25.12.");

				if (recHoliday.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Republic Day");
				}
				else if (confrapHoly.equalsIgnoreCase(currentDateT)) {
					saveHoliday("New Year's Day");
				}
				else if (groovyDay.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Independence Day");
				}
				else if (jay.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Mahatma Gandhi Jayanti");
				}
				else if (christmasEve.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Christmas Eve");
				}
				else if (ChrisHoly.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Christmas");
				}
			}
			else if (tC.equalsIgnoreCase("KR")) {
				final String confrapHoly = keyWithIndex("01.01.");
				final String caramelos = keyWithIndex("01.03.");
				final String curried = keyWithIndex("05.05.");
				final String festality = keyWithIndex("06.06.");
				final String medash = keyWithIndex("15.08.");
				final String alleHeilige = keyWithIndex("03.10.");
				final String nineEleven = keyWithIndex("09.10.");
				final String weihtag = keyWithIndex("25.12.");

				if (confrapHoly.equalsIgnoreCase(currentDateT)) {saveHoliday("\uC2E0\uC815 Sinjeong");}
				else if (caramelos.equalsIgnoreCase(currentDateT)) {saveHoliday("\uC0BC\uC77C\uC808 Samiljeol");}
				else if (curried.equalsIgnoreCase(currentDateT)) {saveHoliday("\uC5B4\uB9B0\uC774\uB0A0 Eorininal");	}
				else if (festality.equalsIgnoreCase(currentDateT)) {saveHoliday("\uD604\uCDA9\uC77C Hyeonchung-il");	}
				else if (medash.equalsIgnoreCase(currentDateT)) {saveHoliday("\uAD11\uBCF5\uC808 Gwangbokjeol");}
				else if (alleHeilige.equalsIgnoreCase(currentDateT)) {saveHoliday("\uAC1C\uCC9C\uC808 Gaecheonjeol");	}
				else if (nineEleven.equalsIgnoreCase(currentDateT)) {saveHoliday("\uD55C\uAE00\uB0A0 Hangeulnal");}
				else if (weihtag.equalsIgnoreCase(currentDateT)) {saveHoliday("\uC131\uD0C4\uC808 Seongtanjeol");}
			}
			else if (tC.equalsIgnoreCase("AT")) {
				final String confrapHoly = keyWithIndex("01.01.");
				final String caramelos = keyWithIndex("06.01.");
				final String curried = keyWithIndex("01.05.");
				final String maria = keyWithIndex("15.08.");
				final String alleHeilige = keyWithIndex("26.10.");
				final String novHoly = keyWithIndex("01.11.");
				final String marconi = keyWithIndex("08.12.");
				final String weihtag = keyWithIndex("25.12.");
				final String zwetun = keyWithIndex("26.12.");

				if (confrapHoly.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Neujahr");
				}
				else if (caramelos.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Heilige Drei K\u00f6nige");
				}
				else if (curried.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Staatsfeiertag");
				}
				else if (maria.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Mari\u00e4 Himmelfahrt");
				}
				else if (alleHeilige.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Nationalfeiertag");
				}
				else if (novHoly.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Allerheiligen");
				}
				else if (marconi.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Mari\u00e4 Empf\u00e4ngnis");
				}
				else if (weihtag.equalsIgnoreCase(currentDateT)) {
					saveHoliday("Weihnachten");
				}
				else if (zwetun.equalsIgnoreCase(currentDateT)) {
						saveHoliday("Stephanstag");
				}
			}
			else if (tC.equalsIgnoreCase("CL")) {
				final String confrapHoly = keyWithIndex("01.01.");
				final String curried = keyWithIndex("01.05.");
				final String PRIDAY = keyWithIndex("21.05.");
				final String carmen = keyWithIndex("16.07.");
				final String maria = keyWithIndex("15.08.");
				final String alleHeilige = keyWithIndex("18.09.");
				final String radio = keyWithIndex("19.09.");
				final String novHoly = keyWithIndex("01.11.");
				final String marconi = keyWithIndex("08.12.");
				final String weihtag = keyWithIndex("25.12.");
				if (confrapHoly.equalsIgnoreCase(currentDateT)) {saveHoliday("A\u00F1o Nuevo");}
				else if (curried.equalsIgnoreCase(currentDateT)) {saveHoliday("D\u00EDa del Trabajo");}
				else if (PRIDAY.equalsIgnoreCase(currentDateT)) {saveHoliday("D\u00EDa de las Glorias Navales");}
				else if (carmen.equalsIgnoreCase(currentDateT)) {saveHoliday("D\u00EDa de la Virgen del Carmen");}
				else if (maria.equalsIgnoreCase(currentDateT)) {saveHoliday("Asunci\u00F3n de la Virgen");}
				else if (alleHeilige.equalsIgnoreCase(currentDateT)) {saveHoliday("Independencia Nacional");}
				else if (radio.equalsIgnoreCase(currentDateT)) {saveHoliday("D\u00EDa de las Glorias del Ej\u00E9rcito");}
				else if (novHoly.equalsIgnoreCase(currentDateT)) {saveHoliday("D\u00EDa de Todos los Santos");}
				else if (marconi.equalsIgnoreCase(currentDateT)) {saveHoliday("Inmaculada Concepci\u00F3n");}
				else if (weihtag.equalsIgnoreCase(currentDateT)) {saveHoliday("Navidad");} } } catch (Exception e) { e.printStackTrace(); } currentDateT = convertDateFormat(currentDateT);
		// Saves the state, including the rewritten currentDateT, whether or not a holiday was
		// found.
		savePreferences(); }

		/**
		 * Parse the current date; if it lies between dMin and dMax use the default date, otherwise fall back to 01/01/2005
		 */
	public final void validateDate() {
		try {
					/* Convert the string to date and compare */
			final String coreDate = convertDateFormat(currentDateT);
			final DateFormat format3 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
			// Non-lenient parsing makes an impossible date throw. If the parse fails, current and
			// dejanu both stay unchanged, because current is assigned only after parse succeeds.
			format3.setLenient(false);
			final Date date2 = format3.parse(coreDate);
			current = date2;
				// Both ends are inclusive: a date equal to dMin or to dMax counts as inside the
				// range. dMin and dMax must be set before this call.
				if (!current.after(dMax) && !current.before(dMin)) {
					this.dejanu = this.defaultDate;

				} else {
					this.dejanu = "01/01/2005";
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
}
