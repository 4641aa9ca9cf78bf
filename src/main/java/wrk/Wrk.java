/*
 * Forwards each request from the REST layer to its WrkDb and returns the result unchanged. The one
 * exception is game lookup, where a null from the database layer becomes a freshly constructed
 * Jeu.
 */
package wrk;

import beans.Commentaire;
import beans.Jeu;

import java.util.List;

public class Wrk 
{
    private WrkDb wrkDb = new WrkDb();
    
    public Wrk()
    {
        
    }
    
    public boolean ajouterJeu(Jeu jeu)
    {
        return wrkDb.ajouterJeu(jeu);
    }
    
    public List<Jeu> getAllJeux()
    {
        return wrkDb.getAllJeux();
    }

    public Jeu getJeu(Jeu jeu) 
    {
        // lireJeu may return null; callers of getJeu never see null and instead receive an empty
        // Jeu.
        Jeu result = wrkDb.lireJeu(jeu);
        
        if(result != null)
            return result;
        else
            return new Jeu();
    }
    
    public boolean ajouterCommentaire(Commentaire commentaire)
    {
        return wrkDb.ajouterCommentaire(commentaire);
    }

    public boolean modifierCommentaire(Commentaire commentaire) 
    {
        return wrkDb.modifierCommentaire(commentaire);
    }

    public boolean supprimerCommentaire(Commentaire commentaire) 
    {
        return wrkDb.supprimerCommentaire(commentaire);
    }

    public List<Commentaire> getCommentairesByJeu(Jeu jeu) 
    {
        return wrkDb.getCommentairesByJeu(jeu);
    }
}
