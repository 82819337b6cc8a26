package br.com.mellero;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // This call throws when no ringtone has played yet, so the null check below it never
            // helps. The catch swallows that case.
            if (AlarmService.ringtone.isPlaying()) {
                if (AlarmService.ringtone != null) {
                    AlarmService.ringtone.stop();
                }
            }
        } catch (Exception err3) {
            err3.printStackTrace();
        }

        try {
            // Missing extras make getExtras() return null, and the resulting exception skips
            // starting the service.
            int id = intent.getExtras().getInt("AlarmeID", 0);
            int eventoID = intent.getExtras().getInt("Evento_Troca", 1);
            int estado = intent.getExtras().getInt("Estado", 0);

            Intent notifyIntent = new Intent(context, AlarmService.class);
            notifyIntent.putExtra("AlarmeID", id);
            notifyIntent.putExtra("Evento_Troca", eventoID);
            notifyIntent.putExtra("Estado", estado);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && estado == 1) {
                // From Android O, a background start has to be a foreground service start. Only the
                // ringing start enters the foreground; a stop (Estado 0) comes from a screen in
                // front and stops the service without entering it.
                context.startForegroundService(notifyIntent);
            } else {
                context.startService(notifyIntent);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }
}
