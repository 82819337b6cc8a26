/*
 * Handles an alarm in two modes chosen by the Estado extra, with AlarmeID and Evento_Troca picking
 * the row in alarmes.db or alarmestrocas.db whose column 7 becomes the message. Estado 1 saves the
 * ringer mode, forces normal sound, plays the alarm tone, enters the foreground with a
 * notification that reopens Activity_Alarme, vibrates and opens that screen. Estado 0 stops the
 * tone, deletes one-off alarm rows, restores the saved ringer mode and stops the service. The
 * ringtone is static so AlarmReceiver can stop it before passing on each start.
 */
package br.com.mellero;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

public class AlarmService extends Service {

    /**
     * Null until the first ringing start in this process; being static, it outlives the service
     * instance that started it.
     */
    public static Ringtone ringtone;
    public int AlarmeID = 0, Evento_Troca = 0;
    public String Mensagem = "Message";
    public Cursor EvtCursor, AlarmCursor;
    /**
     * Opened on each command and used again by deleteRecord along with AlarmCursor, so
     * deleteRecord depends on the same onStartCommand having run the lookup.
     */
    public SQLiteDatabase mydatabase;
    public PendingIntent pi;
    public AudioManager mAudioManager;
    public NotificationManager notifyMgr;
    /**
     * Holds AudioManager's ringer mode as an int: 0 silent, 1 vibrate, 2 normal. It is also saved
     * to preferences so a stop command can restore it even in a recreated service.
     */
    public int savedRingerToneModeString;

    public AlarmService() {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startid) {
        try {
            AlarmeID = intent.getExtras().getInt("AlarmeID", 0);
            Evento_Troca = intent.getExtras().getInt("Evento_Troca", 1);
            int Estado = intent.getExtras().getInt("Estado", 0);
            mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

            if (Evento_Troca == 1) {
                mydatabase = openOrCreateDatabase("alarmes.db", MODE_PRIVATE, null);
                AlarmCursor = mydatabase.rawQuery("SELECT * FROM alarmes WHERE idevento = ?", new String[]{String.valueOf(AlarmeID)});
                if (AlarmCursor.moveToFirst()) {
                    // With no matching row Mensagem keeps its earlier value, the field default in
                    // a new instance.
                    Mensagem = AlarmCursor.getString(7);
                }
            }else {
                mydatabase = openOrCreateDatabase("alarmestrocas.db", MODE_PRIVATE, null);
                AlarmCursor = mydatabase.rawQuery("SELECT * FROM alarmestrocas WHERE idtroca = ?", new String[]{String.valueOf(AlarmeID)});
                if (AlarmCursor.moveToFirst()) {
                    Mensagem = AlarmCursor.getString(7);
                }
            }

            if (Estado == 1) {
                // play sound
                Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                // Falls back to the notification sound when the device has no default alarm sound.
                if (alarmSound == null) {
                    alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                }

                // Save the current ringer mode to restore it later
                savedRingerToneModeString = mAudioManager.getRingerMode();

                try {
                    SharedPreferences.Editor editor = getSharedPreferences("TabeladeTurno", MODE_PRIVATE).edit();
                    editor.putInt("RingerModeString", savedRingerToneModeString);
                    // commit writes synchronously, so the saved mode is stored before the mode is
                    // changed below.
                    editor.commit();
                } catch (Exception err) {
                    err.printStackTrace();
                }

                // Forced to normal so the tone is heard in silent or vibrate mode; the stop branch
                // puts the saved mode back.
                mAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                ringtone = RingtoneManager.getRingtone(AlarmService.this, alarmSound);
                ringtone.play();

                notifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                NotificationCompat.Builder nb;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Each alarm id gets its own channel, with the id string as both id and name;
                    // creating an existing channel again does not change its importance.
                    NotificationChannel channel = new NotificationChannel(String.valueOf(AlarmeID), String.valueOf(AlarmeID), NotificationManager.IMPORTANCE_DEFAULT);
                    notifyMgr.createNotificationChannel(channel);
                    nb = new NotificationCompat.Builder(getApplicationContext(), channel.getId());
                } else {
                    nb = new NotificationCompat.Builder(getApplicationContext(), String.valueOf(AlarmeID));
                }

                Intent myIntent = new Intent(AlarmService.this, Activity_Alarme.class);
                // NEW_TASK is required because the notification starts an activity from outside an
                // activity.
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myIntent.putExtra("AlarmeID", AlarmeID);
                myIntent.putExtra("Evento_Troca", Evento_Troca);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pi = PendingIntent.getActivity(this, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                } else {
                    pi = PendingIntent.getActivity(this, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                // AlarmeID also serves as the notification id for startForeground below, which
                // rejects 0 and sends that case to the catch.
                nb.setSmallIcon(R.drawable.ic_calendar_month_black_24dp)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.images))
                        .setContentTitle(getResources().getString(R.string.alarme))
                        .setContentText(Mensagem)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(Mensagem))
                        .setContentIntent(pi);
                // Started through startForegroundService, the service has to enter the foreground,
                // which also posts the notification.
                startForeground(AlarmeID, nb.build());

                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(new long[]{0, 300, 200, 200, 200, 300}, -1);

                // The alarm screen is opened directly as well as through the notification; a
                // service has no task of its own, hence NEW_TASK.
                Intent alarmeActivityIntent = new Intent(this, Activity_Alarme.class);
                alarmeActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                alarmeActivityIntent.putExtra("AlarmeID", AlarmeID);
                alarmeActivityIntent.putExtra("Evento_Troca", Evento_Troca);
                startActivity(alarmeActivityIntent);

            } else {
                // Null if nothing has rung in this process.
                if (ringtone != null) {
                    ringtone.stop();
                }

                // A swap alarm rings once, so its row goes. For an event, column 2 index 5 nonzero
                // marks a repeating event, whose alarm row is kept. Short values or a zero flag
                // delete it, and with no event row nothing is deleted.
                EvtCursor = openOrCreateDatabase("eventos.db", MODE_PRIVATE, null).rawQuery("SELECT * FROM eventos WHERE _id = ?", new String[]{String.valueOf(AlarmeID)});
                if (Evento_Troca != 1) {
                    deleteRecord();
                } else if (EvtCursor.moveToFirst()) {

                    if (EvtCursor.getString(2).length() > 5) {
                        if (Integer.parseInt(EvtCursor.getString(2).substring(5, 6)) == 0) {
                            deleteRecord();
                        }
                    } else {
                        deleteRecord();
                    }
                }

                try {
                    SharedPreferences sharedPreferences = getSharedPreferences("TabeladeTurno", MODE_PRIVATE);
                    // The default 2 is RINGER_MODE_NORMAL, used when no mode was saved.
                    savedRingerToneModeString = sharedPreferences.getInt("RingerModeString", 2);
                } catch (Exception err) {
                    err.printStackTrace();
                }

                try {
                    // A value other than 0, 1 or 2 leaves the current ringer mode unchanged.
                    if (savedRingerToneModeString == 0) {
                        mAudioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                    } else if (savedRingerToneModeString == 1) {
                        mAudioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                    } else if (savedRingerToneModeString == 2) {
                        mAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                    }
                } catch (Exception err) {
                    err.printStackTrace();
                }
                // Ends the service, which also ends the foreground state a ringing start entered.
                stopSelf();
            }
        } catch (Exception err) {
            err.printStackTrace();
            Toast.makeText(AlarmService.this, "Erro: " + err, Toast.LENGTH_SHORT).show();
        }
        // NOT_STICKY: if the process is killed, the service is not recreated until it is started
        // again.
        return START_NOT_STICKY;
    }

    /**
     * Deletes every row with this id from the table Evento_Troca selects, only when the lookup in
     * onStartCommand found one; a failure is only logged.
     */
    public final void deleteRecord(){
        try {
            if (Evento_Troca == 1) {
                if (AlarmCursor.moveToFirst()) {
                    mydatabase.delete("alarmes", "idevento = ?", new String[]{String.valueOf(AlarmeID)});
                }
            } else {
                if (AlarmCursor.moveToFirst()) {
                    mydatabase.delete("alarmestrocas", "idtroca = ?", new String[]{String.valueOf(AlarmeID)});
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }
}
