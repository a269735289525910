package com.brarenix.cricketapp.service;

import android.text.TextUtils;
import android.util.Log;

import com.brarenix.cricketapp.model.PlayerProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class LiveMatchApi {


    private static String readAll(Reader rd) throws IOException {
        StringBuilder sb = new StringBuilder();
        int cp;
        while ((cp = rd.read()) != -1) {
            sb.append((char) cp);
        }
        return sb.toString();
    }

    public static String fetchText(String urlstring) throws IOException {

        InputStream iss = new URL(urlstring).openStream();
        try {
            BufferedReader rd = new BufferedReader(new InputStreamReader(iss, Charset.forName("UTF-8")));
            String jsonText = readAll(rd);

            return jsonText;
        } finally {
            iss.close();
        }
    }

    public static ArrayList getLiveMatches() throws IOException {


        String id;
        ArrayList<PlayerProfile> matchsArray = new ArrayList<>();
        String stringData = fetchText("http://synd.cricbuzz.com/j2me/1.0/livematches.xml");


        if (TextUtils.isEmpty(stringData)) {
            return null;
        }

        Document doc = parseXml(stringData);
        // Text that does not parse as XML is treated like an empty reply.
        if (doc == null) {
            return null;
        }
        NodeList matchList = doc.getElementsByTagName("match");

        for (int i = 0; i < matchList.getLength(); i++) {

            Node match = matchList.item(i);

            id = ((Element) match).getAttribute("srs");


            if ("Indian Premier League, 2019".equalsIgnoreCase(id)) {

                PlayerProfile matchsmodel = new PlayerProfile();
                NodeList adsChilds = match.getChildNodes();
                for (int j = 0; j < adsChilds.getLength(); j++) {
                    Node item = adsChilds.item(j);
                    if (item instanceof Element) {
                        Element e = (Element) item;
                        if (e.getTagName().equalsIgnoreCase("state")) {
                            String mchState = e.getAttribute("mchState");
                            String status = e.getAttribute("status");
                            String tw = e.getAttribute("TW");
                            String decisn = e.getAttribute("decisn");

                            matchsmodel.setName(mchState);
                            matchsmodel.setRole(status);
                            matchsmodel.setBattingStyle(tw);
                            matchsmodel.setBowlingStyle(decisn);

                        } else if (e.getTagName().equalsIgnoreCase("mscr")) {
                            NodeList bttyChilds = e.getChildNodes();
                            for (int k = 0; k < bttyChilds.getLength(); k++) {
                                Node bttyitem = bttyChilds.item(k);
                                if (bttyitem instanceof Element) {
                                    Element bttye = (Element) bttyitem;
                                    if (bttye.getTagName().equalsIgnoreCase("btTm")) {
                                        String txt = bttye.getAttribute("sName");
                                        matchsmodel.setNationality(txt);

                                        int l = 1;
                                        Element bttySube = (Element) bttye.getChildNodes().item(l);

                                        if (bttySube != null) {
                                            String r = bttySube.getAttribute("r");
                                            String ovrs = bttySube.getAttribute("ovrs");
                                            String wkts = bttySube.getAttribute("wkts");

                                            matchsmodel.setDateOfBirth(r);
                                            matchsmodel.setBirthPlace(ovrs);
                                            matchsmodel.setHeight(wkts);
                                        }
                                    } else if (bttye.getTagName().equalsIgnoreCase("blgTm")) {
                                        String txt = bttye.getAttribute("sName");
                                        matchsmodel.setBio(txt);

                                        int l = 1;
                                        Element bttySube = (Element) bttye.getChildNodes().item(l);

                                        if (bttySube != null) {
                                            String r = bttySube.getAttribute("r");
                                            String ovrs = bttySube.getAttribute("ovrs");
                                            String wkts = bttySube.getAttribute("wkts");


                                            matchsmodel.setPhotoUrl(r);
                                            matchsmodel.setJerseyNumber(ovrs);
                                            matchsmodel.setTeam(wkts);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                matchsArray.add(matchsmodel);
            }
        }
        return matchsArray;
    }

    public static Document parseXml(String msg) {

        Document doc = null;
        DocumentBuilderFactory dtf = DocumentBuilderFactory.newInstance();
        // Do not resolve external entities from the downloaded feed.
        try {
            dtf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dtf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException ignored) {
            // Feature not supported by this parser.
        }
        try {

            DocumentBuilder db = dtf.newDocumentBuilder();
            InputSource is = new InputSource();
            is.setCharacterStream(new StringReader(msg));
            doc = db.parse(is);
        } catch (ParserConfigurationException e) {
            Log.e("Error: ", e.getMessage());

        } catch (SAXException e) {
            Log.e("Error: ", e.getMessage());

        } catch (IOException e) {
            Log.e("Error: ", e.getMessage());
        }
        return doc;

    }
}
