/*
 * Drives ManageGame through its public methods and compares the JSON strings it returns with
 * expected literals. Helpers create a uniquely named game and look it up again through getAllJeux
 * to learn its generated key. They can also add a comment to that game, so most tests work on
 * their own fresh rows. lire unwraps, with Gson, the value stored under one key of the returned
 * JSON object. Except for the deleted comment, the rows the tests create are left in place.
 */
package rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import beans.Commentaire;
import beans.Jeu;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;

public class ManageGameTest 
{
    private ManageGame manageGame = new ManageGame();
    private Gson gson = new Gson();
    
    /**
     * Parses json as an object and converts only the member named resultat, for example turning
     * the array under "resultGetAllJeux" into Jeu[].
     */
    private <T> T lire(String json, String resultat, Class<T> type)
    {
        return gson.fromJson(JsonParser.parseString(json).getAsJsonObject().get(resultat), type);
    }
    
    private Jeu nouveauJeu()
    {
        Jeu jeu = new Jeu();
        // nanoTime makes the name distinct enough to pick this game out of the full list
        // afterwards.
        jeu.setNom("Test " + System.nanoTime());
        assertEquals("{\"resultAjouterJeu\":\"OK\"}", manageGame.ajouterJeu(jeu));
        
        for (Jeu j : lire(manageGame.getAllJeux(), "resultGetAllJeux", Jeu[].class))
            if (jeu.getNom().equals(j.getNom()))
                return j;
        
        // If no listed game has that name, the unsaved object is returned with pk_jeu still 0,
        // which the getAllJeux test rejects.
        return jeu;
    }
    
    private Commentaire[] commentaires(Jeu jeu)
    {
        return lire(manageGame.getCommentairesByJeu(jeu), "resultGetCommentairesByJeu", Commentaire[].class);
    }
    
    private Commentaire nouveauCommentaire(Jeu jeu)
    {
        assertEquals("{\"resultAjouterCommentaire\":\"OK\"}", manageGame.ajouterCommentaire(new Commentaire("Titre", "Texte", 4, 1, jeu.getPk_jeu())));
        // Index 0 is the comment just added, since the game is new and has no other comment.
        return commentaires(jeu)[0];
    }
    
    @Test
    public void ajouterJeu()
    {
        Jeu jeu = new Jeu();
        jeu.setNom("Test");
        assertEquals("{\"resultAjouterJeu\":\"OK\"}", manageGame.ajouterJeu(jeu));
    }
    
    @Test
    public void getAllJeux()
    {
        assertNotEquals(0, nouveauJeu().getPk_jeu());
    }
    
    @Test
    public void getJeu()
    {
        Jeu jeu = nouveauJeu();
        // jeu came from getAllJeux with its key and name, so its Gson form must match getJeu's
        // output exactly.
        assertEquals("{\"resultGetJeu\":" + gson.toJson(jeu) + "}", manageGame.getJeu(jeu));
        
        jeu.setPk_jeu(-1);
        // For an unknown key, the expected JSON holds only pk_jeu 0: an empty Jeu whose null nom
        // Gson leaves out by default.
        assertEquals("{\"resultGetJeu\":{\"pk_jeu\":0}}", manageGame.getJeu(jeu));
    }
    
    @Test
    public void ajouterCommentaire()
    {
        nouveauCommentaire(nouveauJeu());
        // Game key -1 matches no game, and adding a comment to it is expected to report KO.
        assertEquals("{\"resultAjouterCommentaire\":\"KO\"}", manageGame.ajouterCommentaire(new Commentaire("Titre", "Texte", 4, 1, -1)));
    }
    
    @Test
    public void getCommentairesByJeu()
    {
        Jeu jeu = nouveauJeu();
        nouveauCommentaire(jeu);
        Commentaire[] commentaires = commentaires(jeu);
        
        assertEquals(1, commentaires.length);
        assertEquals("Texte", commentaires[0].getText());
        assertEquals(jeu.getPk_jeu(), commentaires[0].getFk_jeu());
        // The comment was created without a date, yet one must be read back.
        assertNotNull(commentaires[0].getDate());
    }
    
    @Test
    public void modifierCommentaire()
    {
        Jeu jeu = nouveauJeu();
        Commentaire commentaire = nouveauCommentaire(jeu);
        commentaire.setTitre("Modifié");
        assertEquals("{\"resultModifierCommentaire\":\"OK\"}", manageGame.modifierCommentaire(commentaire));
        assertEquals("Modifié", commentaires(jeu)[0].getTitre());
        
        // With key -1 no row matches, so the update changes nothing and KO is expected.
        commentaire.setPk_commentaire(-1);
        assertEquals("{\"resultModifierCommentaire\":\"KO\"}", manageGame.modifierCommentaire(commentaire));
    }
    
    @Test
    public void supprimerCommentaire()
    {
        Jeu jeu = nouveauJeu();
        Commentaire commentaire = nouveauCommentaire(jeu);
        assertEquals("{\"resultSupprimerCommentaire\":\"OK\"}", manageGame.supprimerCommentaire(commentaire));
        assertEquals(0, commentaires(jeu).length);
        // The row is already gone, so the second delete affects nothing and reports KO.
        assertEquals("{\"resultSupprimerCommentaire\":\"KO\"}", manageGame.supprimerCommentaire(commentaire));
    }
}
