/*
 * Checks the drawer's backup, restore and e-mail items end to end on MainActivity.
 * CloudStorage.ROOT_PROPERTY points the store at a JUnit temporary folder, where each user's
 * backup shows up as files under the user's uid. setUp signs out so every test starts with no
 * user, and tearDown clears the property. waitForCloud is called after each drawer action, so the
 * uploads or downloads and their main-thread callbacks have finished before the asserts run.
 */
package br.com.mellero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.Uri;
import com.google.firebase.auth.FirebaseAuth;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import unnamed.AppExecutors;
import unnamed.CloudStorage;

@RunWith(RobolectricTestRunner.class)
public class CloudBackupTest {
    private static final String[] DATABASES = {"operador.db", "trocas.db", "ntrocas.db", "eventos.db", "ferias.db",
            "nomeferias.db", "exibir.db", "feriados.db", "alarmes.db", "alarmestrocas.db", "horasextras.db"};

    @Rule
    public TemporaryFolder cloud = new TemporaryFolder();

    @Before
    public void setUp() {
        // FirebaseAuth.getInstance() is shared across tests, so a user left signed in by one test
        // would otherwise carry into the next.
        FirebaseAuth.getInstance().signOut();
        System.setProperty(CloudStorage.ROOT_PROPERTY, cloud.getRoot().getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty(CloudStorage.ROOT_PROPERTY);
    }

    @Test
    public void backupComesBackIntoAClearedApp() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity app = controller.get();
        TestSupport.idle();
        // Seeds one operator, one event and one preference, each of which must survive the round
        // trip.
        app.databaseOperador.execSQL("INSERT INTO operador (nome) VALUES (?)", new Object[]{"Joao"});
        app.databaseEventos.execSQL("INSERT INTO eventos (data, hora, evento, alarme) VALUES (?, ?, ?, ?)",
                new Object[]{"01/02/2024", "08:00", "Consulta", 0});
        app.firstShiftTime = "07:00";
        app.savePreferences();

        // Signed out: nothing goes up.
        TestSupport.drawer(app, R.id.nav_backup);
        waitForCloud();
        // A backup while signed out must put nothing in the cloud folder.
        assertEquals(0, cloud.getRoot().list().length);

        FirebaseAuth.getInstance().createUserWithEmailAndPassword("lia@example.com", "segredo1");
        TestSupport.drawer(app, R.id.nav_backup);
        waitForCloud();
        String uid = FirebaseAuth.getInstance().getCurrentUser().userInfo.uid;
        // Twelve entries land under the user's uid, one more than the eleven names in DATABASES.
        assertEquals(12, new File(cloud.getRoot(), uid).list().length);
        assertFalse(app.progressDialog.isShowing());

        // The app's data is cleared; the user signs in again on a fresh start and restores.
        controller.pause().stop().destroy();
        for (String name : app.databaseList()) {
            app.deleteDatabase(name);
        }
        app.getSharedPreferences("TabeladeTurno", 0).edit().clear().commit();
        FirebaseAuth.getInstance().signOut();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        app = controller.get();
        TestSupport.idle();
        assertEquals(0, DatabaseUtils.queryNumEntries(app.databaseOperador, "operador"));
        FirebaseAuth.getInstance().signInWithEmailAndPassword("lia@example.com", "segredo1");
        // Drops earlier starts, so the next started activity read below is the restart that the
        // restore issues.
        shadowOf(app).clearNextStartedActivities();
        TestSupport.drawer(app, R.id.nav_restore);
        waitForCloud();

        // The app restarts on the restored data.
        Intent restart = shadowOf(app).getNextStartedActivity();
        // The restart carries the flags of makeRestartActivityTask for this activity.
        assertEquals(Intent.makeRestartActivityTask(app.getComponentName()).getFlags(), restart.getFlags());
        controller.pause().stop().destroy();
        // Building a new activity from that intent stands in for the relaunch, and it must read
        // the restored preference and both tables.
        app = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        TestSupport.idle();
        assertEquals("07:00", app.firstShiftTime);
        assertEquals("Joao", DatabaseUtils.stringForQuery(app.databaseOperador, "SELECT nome FROM operador", null));
        assertEquals("Consulta", DatabaseUtils.stringForQuery(app.databaseEventos, "SELECT evento FROM eventos", null));
    }

    @Test
    public void aRestoreThatCannotWriteTheOperatorsSaysSo() throws Exception {
        MainActivity app = TestSupport.launch();
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("rui@example.com", "segredo1");
        TestSupport.drawer(app, R.id.nav_backup);
        waitForCloud();
        File operators = app.getDatabasePath("operador.db");
        // Both steps must succeed, or the restore would not meet a directory where the file was.
        assertTrue(operators.delete() && operators.mkdir());

        TestSupport.drawer(app, R.id.nav_restore);
        waitForCloud();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("operador.db"));
    }

    @Test
    public void settingsGoOutByEmail() {
        MainActivity app = TestSupport.launch();
        TestSupport.drawer(app, R.id.nav_email);
        // The e-mail item starts a chooser that wraps an ACTION_SEND carrying the preferences XML
        // as its stream.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        Uri file = email.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(file.getPath().endsWith("TabeladeTurno.xml"));
        // The XML is first written, non-empty, under TabeladeTurnoBackup in the app's external
        // files directory.
        assertTrue(new File(app.getExternalFilesDir(null), "TabeladeTurnoBackup/TabeladeTurno.xml").length() > 0);
    }

    private static void waitForCloud() throws Exception {
        // Blocks on an empty task on the upload executor. On an executor that runs one task at a
        // time, this returns after every task queued before it, and idling then runs the callbacks
        // posted back to the main thread.
        AppExecutors.uploadExecutor.submit(() -> { }).get();
        TestSupport.idle();
    }
}
