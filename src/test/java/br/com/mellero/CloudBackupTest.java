package br.com.mellero;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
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
        app.databaseOperador.execSQL("INSERT INTO operador (nome) VALUES (?)", new Object[]{"Joao"});
        app.databaseEventos.execSQL("INSERT INTO eventos (data, hora, evento, alarme) VALUES (?, ?, ?, ?)",
                new Object[]{"01/02/2024", "08:00", "Consulta", 0});
        app.firstShiftTime = "07:00";
        app.savePreferences();

        // Signed out: nothing goes up.
        app.syncDatabases();
        waitForCloud();
        assertEquals(0, cloud.getRoot().list().length);

        FirebaseAuth.getInstance().createUserWithEmailAndPassword("lia@example.com", "segredo1");
        app.syncDatabases();
        waitForCloud();
        String uid = FirebaseAuth.getInstance().getCurrentUser().userInfo.uid;
        assertEquals(12, new File(cloud.getRoot(), uid).list().length);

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
        app.downloadOperatorDb();
        for (int i = 1; i < DATABASES.length; i++) {
            app.downloadBackup(DATABASES[i], true);
        }
        app.downloadBackup("TabeladeTurno.xml", false);
        waitForCloud();
        assertEquals("07:00", app.firstShiftTime);

        // The restored files are read when the databases open again.
        controller.pause().stop().start().resume();
        TestSupport.idle();
        assertEquals("Joao", DatabaseUtils.stringForQuery(app.databaseOperador, "SELECT nome FROM operador", null));
        assertEquals("Consulta", DatabaseUtils.stringForQuery(app.databaseEventos, "SELECT evento FROM eventos", null));
    }

    private static void waitForCloud() throws Exception {
        AppExecutors.uploadExecutor.submit(() -> { }).get();
        TestSupport.idle();
    }
}
