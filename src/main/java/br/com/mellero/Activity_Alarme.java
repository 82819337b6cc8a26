/*
 * Shows the screen for a ringing alarm, turning the display on over the lock screen, and learns
 * which alarm rang from the AlarmeID and Evento_Troca extras. Evento_Troca 1 selects an event
 * alarm in alarmes.db, whose stored text packs title, date and time together; any other value
 * selects a swap alarm in alarmestrocas.db, whose date and time come from separate columns through
 * loadFields. Dates are shown day-first or month-first depending on locale and the saved date
 * format. Destroying the screen sends an Estado 0 stop to AlarmReceiver and, for a one-off event,
 * cancels its scheduled broadcast.
 */
package br.com.mellero;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Locale;

import unnamed.BaseActivity;
import unnamed.DateUtils;
import unnamed.FabClickListener;
import unnamed.RefreshTask;

public class Activity_Alarme extends BaseActivity {

    public FloatingActionButton fab;
    public TextView titulo_txt, horario_txt, data_txt;
    /**
     * Defaults shown when no alarm row matches; the five *_string fields are filled by loadFields
     * with two-digit parts for swap alarms.
     */
    public String alarm_title = "Alarm", alarm_time="", alarm_date="", dia_string="", mes_stringD="", ano_string="", hora_string="", minuto_string="";
    /**
     * Both are read from the launching intent; there Evento_Troca defaults to 1, an event alarm,
     * when the extra is absent.
     */
    public int AlarmeID=0, Evento_Troca=0;
    public Cursor EvtCursor, AlarmCursor;
    public Handler handler;
    public RefreshTask runnable;
    public final DateUtils DATE_UTILS = new DateUtils(3);
    public AlarmManager alarmManager;
    public PendingIntent pendingIntent;
    public Intent intent;
    public String Lang = "pt-BR";
    /**
     * Only columnCount is read from this instance, and onCreate fills it from the settings.
     */
    public final MainActivity mainActivity = new MainActivity();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarme);
        try {

            Lang = Locale.getDefault().toLanguageTag();
            // mainActivity is never started, so the user's date format is read from the settings.
            mainActivity.columnCount = getSharedPreferences("TabeladeTurno", MODE_PRIVATE).getInt("FormatoDasDatas", 1);
            // getExtras() must be non-null: a launch without extras throws here and lands in the
            // catch, which only logs and toasts the error.
            AlarmeID = getIntent().getExtras().getInt("AlarmeID", 0);
            Evento_Troca = getIntent().getExtras().getInt("Evento_Troca", 1);

            // turn the screen on and make the layout screen appear even when the screen-lock is enabled on the lock screen
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // From O_MR1 these are activity calls and the keyguard is dismissed separately;
                // older versions get the same effect from window flags.
                setShowWhenLocked(true);
                setTurnScreenOn(true);
                KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                keyguardManager.requestDismissKeyguard(this, null);
            } else {
                // setFlags takes the flags and a mask; the same value in both sets these two bits
                // and leaves other window flags as they are.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON, WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            }

            titulo_txt = findViewById(R.id.titulo_txt);
            horario_txt = findViewById(R.id.hora_txt);
            data_txt = findViewById(R.id.data_txt);
            fab = findViewById(R.id.fab);

            // Explicitly targets AlarmReceiver; cancelAlarm reuses this one intent for the stop
            // broadcast and to rebuild the PendingIntent that matches the scheduled alarm.
            intent = new Intent(Activity_Alarme.this, AlarmReceiver.class);
            alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

            //region SELECT DB AlarmeID
            if (Evento_Troca == 1) {
                SQLiteDatabase mydatabase1 = openOrCreateDatabase("alarmes.db", MODE_PRIVATE, null);
                AlarmCursor = mydatabase1.rawQuery("SELECT * FROM alarmes WHERE idevento = ?", new String[]{String.valueOf(AlarmeID)});
                if (AlarmCursor.moveToFirst()) {
                    // Column 7 holds title, date and time in one string: the last 5 chars are the
                    // time, the 10 before the separator char are the date and the rest is the
                    // title. For a 24-char value, time is chars 19 to 23, date chars 8 to 17, char
                    // 18 is skipped and the title is chars 0 to 7. A value under 16 chars throws
                    // in substring and reaches the outer catch.
                    alarm_title = AlarmCursor.getString(7);
                    int length = alarm_title.length();
                    String Str = alarm_title.substring(length - 5, length);
                    alarm_time = Str;
                    Str = alarm_title.substring(length - 16, length - 6);
                    alarm_date = Str;
                    alarm_title = alarm_title.substring(0, length - 16);

                    EvtCursor = openOrCreateDatabase("eventos.db", MODE_PRIVATE, null).rawQuery("SELECT * FROM eventos WHERE _id = ?", new String[]{String.valueOf(AlarmeID)});
                    if (EvtCursor.moveToFirst()) {
                        // A nonzero digit at index 5 of column 2 marks a repeating event, as
                        // AlarmService also reads it; then the current time and date replace the
                        // stored ones. A non-digit there throws and reaches the outer catch.
                        if (EvtCursor.getString(2).length() > 5) {
                            if (Integer.parseInt(EvtCursor.getString(2).substring(5, 6)) != 0) {
                                alarm_time = DATE_UTILS.currentTime();
                                alarm_date = DATE_UTILS.currentDate("dd/MM/yyyy");
                                // Groups as (not pt-BR and format 1) or format 3, so format 3 is
                                // always month-first and format 1 only outside pt-BR. For example,
                                // en-US with format 1 turns 05/03/yyyy into 03/05/yyyy, while
                                // pt-BR with format 1 stays day-first.
                                if (!Lang.equalsIgnoreCase("pt-BR") && mainActivity.columnCount == 1 || mainActivity.columnCount == 3) {
                                    alarm_date = DATE_UTILS.convertDate(alarm_date, "dd/MM/yyyy", "MM/dd/yyyy");
                                }
                            }
                        }
                    } else {
                        // With no event row, the current time and date are shown instead,
                        // formatted the same way.
                        alarm_time = DATE_UTILS.currentTime();
                        alarm_date = DATE_UTILS.currentDate("dd/MM/yyyy");
                        if (!Lang.equalsIgnoreCase("pt-BR") && mainActivity.columnCount == 1 || mainActivity.columnCount == 3) {
                            alarm_date = DATE_UTILS.convertDate(alarm_date, "dd/MM/yyyy", "MM/dd/yyyy");
                        }
                    }

                } else {
                    // No alarm row for this id opens the main screen; finish() does not return, so
                    // the default title and empty time and date are still set below.
                    startActivity(new Intent(Activity_Alarme.this, MainActivity.class));
                    finish();
                }
                //endregion SELECT DB AlarmeID
            } else {
                //region SELECT DB AlarmeID
                SQLiteDatabase mydatabase1 = openOrCreateDatabase("alarmestrocas.db", MODE_PRIVATE, null);
                AlarmCursor = mydatabase1.rawQuery("SELECT * FROM alarmestrocas WHERE idtroca = ?", new String[]{String.valueOf(AlarmeID)});

                if (AlarmCursor.moveToFirst()) {

                    // loadFields reads the cursor's current row, so it has to run after
                    // moveToFirst succeeds.
                    loadFields();
                    alarm_title = AlarmCursor.getString(7);
                    alarm_time = hora_string + ":" + minuto_string;
                    alarm_date = dia_string + "/" + mes_stringD + "/" + ano_string;

                    // Same rule as the event branch, but the month-first date is rebuilt from the
                    // padded parts instead of converted.
                    if (!Lang.equalsIgnoreCase("pt-BR") && mainActivity.columnCount == 1 || mainActivity.columnCount == 3) {
                        alarm_date = mes_stringD + "/" + dia_string + "/" + ano_string;
                    }
                    //endregion SELECT DB AlarmeID
                } else {
                    startActivity(new Intent(Activity_Alarme.this, MainActivity.class));
                    finish();
                }
            }

            // display the alarm title, time and date
            titulo_txt.setText(alarm_title);
            horario_txt.setText(alarm_time);
            data_txt.setText(alarm_date);

            // run the task after 1 minute
            handler = new Handler();
            // Kept in runnable so onDestroy can remove the task if the screen closes before the
            // minute passes.
            handler.postDelayed(runnable = new RefreshTask(this, 0), 60000);

            fab.setOnClickListener(new FabClickListener(this, 2));

        } catch (Exception err) {
            err.printStackTrace();
            Toast.makeText(Activity_Alarme.this, "Erro: " + err, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Turns columns 2 to 6 of the current AlarmCursor row into two-digit strings: day, month,
     * year, hour and minute. The month column is zero-based, so a stored 0 becomes 01 and 11
     * becomes 12. Values of 10 and up are used as they are, so a four-digit year stays four
     * digits. A failure is only logged and leaves the earlier values, which start as empty
     * strings.
     */
    public final void loadFields (){
        try {

            if (AlarmCursor.getInt(2) < 10) {
                dia_string = "0" + String.valueOf(AlarmCursor.getInt(2));
            } else {
                dia_string = String.valueOf(AlarmCursor.getInt(2));
            }
            if ((AlarmCursor.getInt(3) + 1) < 10) {
                mes_stringD = "0" + String.valueOf(AlarmCursor.getInt(3) + 1);
            } else {
                mes_stringD = String.valueOf(AlarmCursor.getInt(3) + 1);
            }

            if (AlarmCursor.getInt(4) < 10) {
                ano_string = "0" + String.valueOf(AlarmCursor.getInt(4));
            } else {
                ano_string = String.valueOf(AlarmCursor.getInt(4));
            }

            if (AlarmCursor.getInt(5) < 10) {
                hora_string = "0" + String.valueOf(AlarmCursor.getInt(5));
            } else {
                hora_string = String.valueOf(AlarmCursor.getInt(5));
            }

            if (AlarmCursor.getInt(6) < 10) {
                minuto_string = "0" + String.valueOf(AlarmCursor.getInt(6));
            } else {
                minuto_string = String.valueOf(AlarmCursor.getInt(6));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onDestroy() {
        // If cancelAlarm fails it logs and returns, so removeCallbacks still runs; a handler left
        // null by an early failure in onCreate throws into this catch.
        super.onDestroy();
        try {
            cancelAlarm();
            handler.removeCallbacks(runnable);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Sends the Estado 0 stop, cancels the scheduled broadcast for a one-off event, then finishes;
     * an exception in the first block returns early and skips finish.
     */
    public final void cancelAlarm()
    {
        try {

            intent.putExtra("AlarmeID", AlarmeID);
            intent.putExtra("Evento_Troca", Evento_Troca);
            intent.putExtra("Estado", 0);
            // AlarmReceiver stops the ringtone and passes Estado 0 to AlarmService, which deletes
            // a one-off alarm row and restores the saved ringer mode.
            this.sendBroadcast(intent);

            EvtCursor = openOrCreateDatabase("eventos.db", MODE_PRIVATE, null).rawQuery("SELECT * FROM eventos WHERE _id = ?", new String[]{String.valueOf(AlarmeID)});
            if (EvtCursor.moveToFirst()) {
                // do not cancel the alarm if it is repetitive
                if (EvtCursor.getString(2).length() <= 5 || Integer.parseInt(EvtCursor.getString(2).substring(5, 6)) == 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // The same request code and an equal intent (extras are not compared)
                        // return the PendingIntent the alarm was scheduled with, which cancel then
                        // removes; Android S requires an explicit mutability flag.
                        pendingIntent = PendingIntent.getBroadcast(
                                Activity_Alarme.this,
                                AlarmeID,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                    } else {
                        pendingIntent = PendingIntent.getBroadcast(
                                Activity_Alarme.this,
                                AlarmeID,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    alarmManager.cancel(pendingIntent);
                }
            }

        } catch (Exception err) {
            err.printStackTrace();
            return;
        }

        try {
            finish();
        } catch (Exception err) {
            err.printStackTrace();
        }
    }
}
