/*
 * Fetches a live-matches XML feed, parses it into a DOM and builds a LiveMatch for each match
 * element whose srs attribute names one chosen series, ignoring case. fetchText downloads the raw
 * body and parseXml turns it into a Document or null. getLiveMatches then walks each match's state
 * and mscr children to fill in state, toss, team names and innings scores. An empty or unparseable
 * body yields null rather than an empty list, so callers must handle both.
 */
package com.brarenix.cricketapp.service;

import android.text.TextUtils;
import android.util.Log;

import com.brarenix.cricketapp.model.LiveMatch;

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

    /**
     * Reads the whole body as UTF-8 text and closes the stream in finally; network failures reach
     * the caller as IOException.
     */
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

    /**
     * Returns null for an empty or non-XML body. Otherwise it returns a list, which is empty when
     * no match belongs to the series.
     */
    public static ArrayList getLiveMatches() throws IOException {


        String series;
        ArrayList<LiveMatch> matches = new ArrayList<>();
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

            // The cast always holds because getElementsByTagName returns only element nodes.
            series = ((Element) match).getAttribute("srs");


            if ("Indian Premier League, 2019".equalsIgnoreCase(series)) {

                LiveMatch liveMatch = new LiveMatch();
                NodeList matchChildren = match.getChildNodes();
                // The instanceof check skips text nodes, such as whitespace between tags, so only
                // child elements are examined.
                for (int j = 0; j < matchChildren.getLength(); j++) {
                    Node item = matchChildren.item(j);
                    if (item instanceof Element) {
                        Element e = (Element) item;
                        if (e.getTagName().equalsIgnoreCase("state")) {
                            String mchState = e.getAttribute("mchState");
                            String status = e.getAttribute("status");
                            // TW is stored as the toss winner and decisn as the toss decision.
                            String tw = e.getAttribute("TW");
                            String decisn = e.getAttribute("decisn");

                            liveMatch.setMatchState(mchState);
                            liveMatch.setStatus(status);
                            liveMatch.setTossWinner(tw);
                            liveMatch.setTossDecision(decisn);

                        } else if (e.getTagName().equalsIgnoreCase("mscr")) {
                            NodeList scoreChildren = e.getChildNodes();
                            for (int k = 0; k < scoreChildren.getLength(); k++) {
                                Node teamNode = scoreChildren.item(k);
                                if (teamNode instanceof Element) {
                                    Element team = (Element) teamNode;
                                    // btTm is read as the batting side and blgTm as the bowling
                                    // side; any other child of mscr is ignored.
                                    if (team.getTagName().equalsIgnoreCase("btTm")) {
                                        String txt = team.getAttribute("sName");
                                        liveMatch.setBattingTeam(txt);

                                        int l = 1;
                                        // Takes the child at index 1 by position, not by tag name;
                                        // with whitespace between tags, index 0 is the text before
                                        // the first child element. Past the end, item returns
                                        // null, which the check below handles.
                                        Element innings = (Element) team.getChildNodes().item(l);

                                        if (innings != null) {
                                            String r = innings.getAttribute("r");
                                            String ovrs = innings.getAttribute("ovrs");
                                            String wkts = innings.getAttribute("wkts");

                                            liveMatch.setBattingRuns(r);
                                            liveMatch.setBattingOvers(ovrs);
                                            liveMatch.setBattingWickets(wkts);
                                        }
                                    } else if (team.getTagName().equalsIgnoreCase("blgTm")) {
                                        String txt = team.getAttribute("sName");
                                        liveMatch.setBowlingTeam(txt);

                                        int l = 1;
                                        // The same positional lookup as for the batting side,
                                        // filling the bowling runs, overs and wickets.
                                        Element innings = (Element) team.getChildNodes().item(l);

                                        if (innings != null) {
                                            String r = innings.getAttribute("r");
                                            String ovrs = innings.getAttribute("ovrs");
                                            String wkts = innings.getAttribute("wkts");


                                            liveMatch.setBowlingRuns(r);
                                            liveMatch.setBowlingOvers(ovrs);
                                            liveMatch.setBowlingWickets(wkts);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Added even when the match has no state or mscr child, in which case those fields
                // stay unset.
                matches.add(liveMatch);
            }
        }
        return matches;
    }

    /**
     * Builds a DOM from the string. It returns null after logging the message of any
     * configuration, parse or read error.
     */
    public static Document parseXml(String msg) {

        Document doc = null;
        DocumentBuilderFactory dtf = DocumentBuilderFactory.newInstance();
        // Do not resolve external entities from the downloaded feed.
        try {
            // Both setFeature calls share one try, so if the first throws, the second is skipped
            // too and parsing goes on with the parser's defaults.
            dtf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dtf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException ignored) {
            // Feature not supported by this parser.
        }
        try {

            DocumentBuilder db = dtf.newDocumentBuilder();
            InputSource is = new InputSource();
            // Parsing from a character stream takes the string's characters as they are, so no
            // encoding declared in the XML is used to decode bytes.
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
