package br.com.mellero;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import unnamed.dc;
import unnamed.MainActivityRunnable;
import unnamed.ShiftTableFragment;
import unnamed.k30;
import unnamed.qn0;
import unnamed.x6;

public class MainActivity extends x6 implements qn0 {

    public int theme = 0;
    public long UltimoBackupDrive = 1000L;
    public boolean DataClickTelaAtivou = true;
    public boolean DespertadorAtivado = false;
    public boolean HabilitaTabelaDialog = false;

    public int SeletordeMenu = 1;
    public int QuantasTabelas = 1;
    public int SubTabelaSelecionada = 1;
    public int offsetS = 0;

    public static int QuantidadeGrupos = 1;

    public final k30 interpreter;

    public int slotU = 1;
    public int auxiliaryIndex = 0;
    public int DiasseraoDeslocados = 0;
    public int TabelaQueSeraDeslocada = 0;
    public int DeslocarDatasMemoria = 3;

    public static int grupoSelecionado;

    public int ContadorAlarmes = 0;

    public int ContadorTotalGruposTabela = 6;
    public String firstLabel;
    public String NomeGrupo2;
    public String NomeGrupo3;
    public String fourthLabel;
    public String fifthLabel;
    public String NomeGrupo6;
    public String currentDate;

    public String firstShiftTime   = "00:00";
    public String secondShiftTime  = "06:00";
    public String thirdShiftTime   = "12:00";
    public String fourthShiftTime  = "18:00";

    public boolean AtalhosChamando = false;
    public boolean ExibirhoraextraChamando = false;
    public String DataClickTela = "01/01/2005";

    public String DataAtalhos="14.12.2015";

    public String DataInicialdasFerias = "01/01/2005";

    public int custom = 0;
    public int QualTabelaPersonalizar = 1;
    public int currentYear =   0 ;
    public boolean PrimeiroAcesso = true;
    public boolean PrimeiraAtualizacao = true;
    public boolean PrimeiroBackupManual = false;
    public boolean Restaurado = false;
    public InputMethodManager imm;

    public final void loadDefaultPreferences() {
        SharedPreferences sharedPreferences =
                getApplicationContext().getSharedPreferences("TabeladeTurnoIni", MODE_PRIVATE);
        PrimeiroAcesso = sharedPreferences.getBoolean("PrimeiroAcesso", true);
        PrimeiraAtualizacao = sharedPreferences.getBoolean("PrimeiraAtualizacao", true);
        PrimeiroBackupManual = sharedPreferences.getBoolean("PrimeiroBackupManual", false);
        Restaurado = sharedPreferences.getBoolean("Restaurado", false);
    }

    public final String getKeyWithYear(String key) {
        return shiftDate(0 , "".concat(key).concat(String.valueOf(currentYear)));
    }

    public final void OpenTabelaPersonalizar(boolean TabelaPersonalizar) {

        k30 fm;
        fm=interpreter;

        try {

            if (TabelaPersonalizar) {

                String TabelaPersonalizada= "TabelaPersonalizada";
                fm.A(TabelaPersonalizada);

                dc ft = new dc(fm);

                ft.h(new ShiftTableFragment(), TabelaPersonalizada);
                ft.c(TabelaPersonalizada);
                ft.e(false);

                new Handler().postDelayed(
                        new MainActivityRunnable(this, 11), 50);

            }

            new android.os.Handler().postDelayed(
                    new MainActivityRunnable(this, 12), 100);

        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Reads a SharedPreferences XML file and writes its string, boolean and int entries back
    public final boolean restoreDatafromXML(File mmNewInput) {

        try {
            SharedPreferences.Editor editor =
                  getSharedPreferences("TabeladeTurno", MODE_PRIVATE).edit();

            InputStream is = new FileInputStream(mmNewInput);


            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();

            Document doc = db.parse(is);

            Element docEle = doc.getDocumentElement();

            Node currentNode = docEle.getFirstChild();
            while (currentNode!=null) {
                if (currentNode.getNodeType()==Node.ELEMENT_NODE) {
                    Element element =(Element)currentNode;
                    String nodeName = element.getNodeName();
                    String name = element.getAttribute("name");
                    if (nodeName.equals("string")) {
                        editor.putString(name,
                              element.getTextContent());
                    } else if (nodeName.equals("boolean")) {
                        editor.putBoolean(name,
                              element.getAttribute("value").equals("true"));
                    } else if (nodeName.equals("int")) {
                        editor.putInt(name,
                              Integer.parseInt(element.getAttribute("value")));
                    }
                }
                currentNode = currentNode.getNextSibling();
            }

            editor.apply();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
            return false;
        } catch (SAXException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public final void saveDefaultPreferences() {
        SharedPreferences.Editor editor =
                getSharedPreferences("TabeladeTurnoIni", MODE_PRIVATE).edit();
        editor.putBoolean("PrimeiroAcesso", PrimeiroAcesso);
        editor.putBoolean("PrimeiraAtualizacao", PrimeiraAtualizacao);
        editor.putBoolean("PrimeiroBackupManual", PrimeiroBackupManual);
        editor.putBoolean("Restaurado", Restaurado);
        editor.apply();
    }

    public final void savePreferences() {
        try {
            SharedPreferences mmResultSet = this.getSharedPreferences(
                  "TabeladeTurno", MODE_PRIVATE);
            SharedPreferences.Editor mResultSet = mmResultSet.edit();
            mResultSet.putBoolean("VerOutrasTabelas", false);
            mResultSet.putString("DataAtalhos", DataAtalhos);
            mResultSet.putString("DataInicialdasFerias", DataInicialdasFerias);
            mResultSet.putInt("SeletordeMenu", SeletordeMenu);
            mResultSet.putInt("TabelaPersonalizar", custom);
            mResultSet.putInt("GrupodeTurno", QuantidadeGrupos);
            mResultSet.putInt("QualTabelaPersonalizar", QualTabelaPersonalizar);
            mResultSet.putBoolean("AtalhosChamando", AtalhosChamando);
            mResultSet.putBoolean("ExibirhoraextraChamando", ExibirhoraextraChamando);
            mResultSet.putString("DataClickTela", DataClickTela);
            mResultSet.putInt("QuantidadeGrupos", ContadorTotalGruposTabela);
            mResultSet.putString("NomeGrupo1", firstLabel);
            mResultSet.putString("NomeGrupo2", NomeGrupo2);
            mResultSet.putString("NomeGrupo3", NomeGrupo3);
            mResultSet.putString("NomeGrupo4", fourthLabel);
            mResultSet.putString("NomeGrupo5", fifthLabel);
            mResultSet.putString("NomeGrupo6", NomeGrupo6);
            mResultSet.putString("PrimeiroTurnoHora", firstShiftTime);
            mResultSet.putString("SegundoTurnoHora", secondShiftTime);
            mResultSet.putString("TerceiroTurnoHora", thirdShiftTime);
            mResultSet.putString("QuartoTurnoHora", fourthShiftTime);
            mResultSet.putBoolean("DespertadorAtivado", DespertadorAtivado);
            mResultSet.putInt("ContadorAlarmes", ContadorAlarmes);
            mResultSet.putInt("TabelaDeTurno", grupoSelecionado);
            mResultSet.putBoolean("DataClickTelaAtivou", DataClickTelaAtivou);
            mResultSet.putString("NomeTabela", currentDate);
            mResultSet.putLong("UltimoBackupDrive", UltimoBackupDrive);
            mResultSet.putInt("FormatoDasDatas", slotU);
            mResultSet.putInt("DiasseraoDeslocados", DiasseraoDeslocados);
            mResultSet.putInt("TabelaQueSeraDeslocada", TabelaQueSeraDeslocada);
            mResultSet.putInt("DeslocarDatasMemoria", DeslocarDatasMemoria);
            mResultSet.putInt("QuantasTabelas", QuantasTabelas);
            mResultSet.putInt("SubTabelaSelecionada", SubTabelaSelecionada);
            mResultSet.putBoolean("HabilitaTabelaDialog", HabilitaTabelaDialog);
            mResultSet.putInt("MeuTema", theme);
            mResultSet.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Copies the app's TabeladeTurno.xml preferences file into the external backup folder
    public final void backup() {
        try {
            File externalPreferences =
                  new File(getApplicationContext().getExternalFilesDir(null), "TabeladeTurnoBackup");

            boolean exists = true;
            if(!externalPreferences.exists())
                exists = externalPreferences.mkdirs();

            if(exists) {
                File eLocation =
                      Environment.getDataDirectory();
                String currentDBPath = "/data/"
                      + getApplicationContext().getPackageName()
                      + "/shared_prefs/TabeladeTurno.xml";
                File currentDB = new File(eLocation, currentDBPath);
                File backupDB  = new File(externalPreferences, "TabeladeTurno.xml");
                try {
                    FileInputStream fileInputStream = new FileInputStream(currentDB);
                    FileChannel src = fileInputStream.getChannel();
                    FileOutputStream fileOutputStream = new FileOutputStream(backupDB);
                    FileChannel dst = fileOutputStream.getChannel();
                    dst.transferFrom(src, 0, src.size());
                    src.close();
                    dst.close();
        	} catch (IOException e) {
            	e.printStackTrace();
        	}
	    }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }
}
