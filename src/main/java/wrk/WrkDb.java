/*
 * Stores and reads games and their comments in a MariaDB database through JDBC. Each public method
 * opens its own connection with connecter, runs one prepared statement with bound parameters, and
 * closes everything with try-with-resources. The fixed connection settings are the only state the
 * calls share. Writes go through executer and count as done only when exactly one row changed,
 * while reads map rows into Jeu or Commentaire objects. SQL errors are printed to standard error
 * and turned into false, an empty list or null rather than thrown.
 */
package wrk;

import beans.Commentaire;
import beans.Jeu;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class WrkDb 
{
    private static final String URL = "jdbc:mariadb://localhost:3306/jeux";
    private static final String USER = "jeux";
    private static final String PASSWORD = "jeux";
    
    public WrkDb()
    {
        
    }
    
    private Connection connecter() throws SQLException
    {
        return DriverManager.getConnection(URL, USER, PASSWORD);
    }
    
    /**
     * Binds the values in order to the 1-based placeholders, so valeurs[0] fills the first ?, and
     * the arguments must follow the order of the ? marks in sql. Returns true only when exactly
     * one row changed. An UPDATE or DELETE whose WHERE clause matches nothing gives 0 and so
     * false, as does any SQLException, such as a failed connection.
     */
    private boolean executer(String sql, Object... valeurs)
    {
        try (Connection con = connecter(); PreparedStatement ps = con.prepareStatement(sql))
        {
            for (int i = 0; i < valeurs.length; i++)
                ps.setObject(i + 1, valeurs[i]);
            
            return ps.executeUpdate() == 1;
        }
        catch (SQLException e)
        {
            System.err.println(e);
            return false;
        }
    }
    
    public boolean ajouterJeu(Jeu jeu)
    {
        return executer("INSERT INTO jeu (nom) VALUES (?)", jeu.getNom());
    }
    
    /**
     * Returns every row of jeu in the order the database yields them. If reading fails partway,
     * the rows already read are still returned.
     */
    public List<Jeu> getAllJeux()
    {
        List<Jeu> jeux = new ArrayList<>();
        
        try (Connection con = connecter(); PreparedStatement ps = con.prepareStatement("SELECT pk_jeu, nom FROM jeu"); ResultSet rs = ps.executeQuery())
        {
            while (rs.next())
                jeux.add(lireLigneJeu(rs));
        }
        catch (SQLException e)
        {
            System.err.println(e);
        }
        
        return jeux;
    }
    
    /**
     * Uses only the pk_jeu of the argument. It returns a new Jeu, or null when no row has that key
     * or the query fails.
     */
    public Jeu lireJeu(Jeu jeu)
    {
        Jeu result = null;
        
        try (Connection con = connecter(); PreparedStatement ps = con.prepareStatement("SELECT pk_jeu, nom FROM jeu WHERE pk_jeu = ?"))
        {
            ps.setInt(1, jeu.getPk_jeu());
            
            try (ResultSet rs = ps.executeQuery())
            {
                if (rs.next())
                    result = lireLigneJeu(rs);
            }
        }
        catch (SQLException e)
        {
            System.err.println(e);
        }
        
        return result;
    }
    
    /**
     * Reads the current row by column name, so the SELECT must include pk_jeu and nom, and the
     * caller must already have moved the cursor with next().
     */
    private Jeu lireLigneJeu(ResultSet rs) throws SQLException
    {
        Jeu jeu = new Jeu();
        jeu.setPk_jeu(rs.getInt("pk_jeu"));
        jeu.setNom(rs.getString("nom"));
        return jeu;
    }
    
    public boolean ajouterCommentaire(Commentaire commentaire)
    {
        // The database sets the date to the current day with CURDATE(), so any date held by
        // commentaire is ignored. pk_commentaire is left for the database to assign.
        return executer("INSERT INTO commentaire (titre, text, note, date, fk_utilisateur, fk_jeu) VALUES (?, ?, ?, CURDATE(), ?, ?)",
                commentaire.getTitre(), commentaire.getText(), commentaire.getNote(), commentaire.getFk_utilisateur(), commentaire.getFk_jeu());
    }
    
    public boolean modifierCommentaire(Commentaire commentaire)
    {
        // Only titre, text and note change, while the date, author and game stay as stored.
        // Returns false when no comment has that pk_commentaire.
        return executer("UPDATE commentaire SET titre = ?, text = ?, note = ? WHERE pk_commentaire = ?",
                commentaire.getTitre(), commentaire.getText(), commentaire.getNote(), commentaire.getPk_commentaire());
    }
    
    public boolean supprimerCommentaire(Commentaire commentaire)
    {
        return executer("DELETE FROM commentaire WHERE pk_commentaire = ?", commentaire.getPk_commentaire());
    }
    
    public List<Commentaire> getCommentairesByJeu(Jeu jeu)
    {
        List<Commentaire> commentaires = new ArrayList<>();
        
        try (Connection con = connecter(); PreparedStatement ps = con.prepareStatement("SELECT * FROM commentaire WHERE fk_jeu = ?"))
        {
            ps.setInt(1, jeu.getPk_jeu());
            
            try (ResultSet rs = ps.executeQuery())
            {
                // Columns are read by name, so the SELECT * result must contain all seven of them.
                // Their order here follows the constructor: key, title, text, note, date, user,
                // game.
                while (rs.next())
                    commentaires.add(new Commentaire(rs.getInt("pk_commentaire"), rs.getString("titre"), rs.getString("text"), rs.getInt("note"),
                            rs.getDate("date"), rs.getInt("fk_utilisateur"), rs.getInt("fk_jeu")));
            }
        }
        catch (SQLException e)
        {
            System.err.println(e);
        }
        
        return commentaires;
    }
}
